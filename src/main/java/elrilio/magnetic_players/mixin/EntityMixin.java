/*
 * In method_5699 of class_1297, the no-argument method_6988 call on a class_1542 is replaced by
 * method_6982 with entityLootDropPickupDelay from MagneticConfig.
 */
package elrilio.magnetic_players.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net/minecraft/class_1297")
public class EntityMixin {
    @WrapOperation(
            method = "method_5699(Lnet/minecraft/class_3218;Lnet/minecraft/class_1799;F)Lnet/minecraft/class_1542;",
            at =
                @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1542;method_6988()V"
                )
    )
    private void setEntityLootDropPickupDelay(class_1542 instance, Operation<Void> original) {
        // method_6988 is no longer invoked on this path, so the blockDropPickupDelay write that
        // ItemEntityMixin wraps inside it does not run here. The loot delay is set directly
        // instead.
        instance.method_6982(MagneticConfig.INSTANCE().entityLootDropPickupDelay);
    }
}
