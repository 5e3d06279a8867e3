/*
 * Intercepts the PUTFIELD write to field_7202 inside method_6988 of class_1542, so the field
 * stores blockDropPickupDelay from MagneticConfig.
 */
package elrilio.magnetic_players.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_1542;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net/minecraft/class_1542")
public class ItemEntityMixin {
    @WrapOperation(
            method = "method_6988",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/class_1542;field_7202:I",
                    opcode = Opcodes.PUTFIELD
            )
    )
    private void setBlockDropPickupDelay(class_1542 instance, int value, Operation<Void> original) {
        // Unlike the call-replacing mixins, this one still runs original.call. The field write
        // itself happens, but with the configured delay in place of value.
        original.call(instance, MagneticConfig.INSTANCE().blockDropPickupDelay);
    }
}
