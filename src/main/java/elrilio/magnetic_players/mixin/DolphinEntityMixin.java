/*
 * Makes method_18056 of the nested class class_1433$class_1437 pass dolphinDropPickupDelay from
 * MagneticConfig to method_6982 on a class_1542, instead of the int the target code supplies.
 */
package elrilio.magnetic_players.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net/minecraft/class_1433$class_1437")
public class DolphinEntityMixin {
    @WrapOperation(
            method = "method_18056",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1542;method_6982(I)V"
            )
    )
    private void setDolphinDropPickupDelay(class_1542 instance, int pickupDelay, Operation<Void> original) {
        // The incoming pickupDelay is ignored, and MagneticConfig.INSTANCE() is read on every call
        // rather than cached here.
        instance.method_6982(MagneticConfig.INSTANCE().dolphinDropPickupDelay);
    }
}
