/*
 * Makes method_18289 of class_4019 pass foxDropPickupDelay from MagneticConfig to method_6982 on a
 * class_1542, in place of the int the target chose.
 */
package elrilio.magnetic_players.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net/minecraft/class_4019")
public class FoxEntityMixin {
	@WrapOperation(
			method = "method_18289",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/class_1542;method_6982(I)V"
			)
	)
	private void setFoxDropPickupDelay(class_1542 instance, int pickupDelay, Operation<Void> original) {
		// The target's pickupDelay argument is discarded. For example, a configured 0 makes
		// method_6982 receive 0, whatever method_18289 passed.
		instance.method_6982(MagneticConfig.INSTANCE().foxDropPickupDelay);
	}
}
