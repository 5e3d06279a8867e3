/*
 * Makes method_67517 of class_1309 pass playerDropPickupDelay from MagneticConfig to method_6982
 * on a class_1542, instead of the target's own int.
 */
package elrilio.magnetic_players.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net/minecraft/class_1309")
public class LivingEntityMixin  {
	@WrapOperation(
			method = "method_67517",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/class_1542;method_6982(I)V"
			)
	)
	private void setPlayerDropPickupDelay(class_1542 instance, int pickupDelay, Operation<Void> original) {
		// pickupDelay from the target is ignored. The config is read on each call.
		instance.method_6982(MagneticConfig.INSTANCE().playerDropPickupDelay);
	}
}
