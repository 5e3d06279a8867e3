/*
 * Wraps the method_6982 call inside method_61277 of the targeted class so that the int argument is
 * replaced by a value read from MagneticConfig each time.
 */
package elrilio.magnetic_players.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = {"net/minecraft/class_3222"})
public class ServerPlayerEntityMixin {
    // Replaces the pickup delay of items dropped by the player with the configured value.
    @WrapOperation(method = {"method_61277"}, at = {@At(value = "INVOKE", target = "Lnet/minecraft/class_1542;method_6982(I)V")})
    private void setPlayerDropPickupDelay(class_1542 itemEntity, int pickupDelay, Operation<Void> original) {
        // The incoming pickupDelay is discarded and original is never invoked, so the target is
        // called directly with the configured value instead.
        itemEntity.method_6982(MagneticConfig.INSTANCE().playerDropPickupDelay);
    }
}
