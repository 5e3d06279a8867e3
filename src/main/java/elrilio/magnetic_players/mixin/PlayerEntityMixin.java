/*
 * Replaces the x, y, z arguments of the first two method_1009 calls in method_6007 of class_1657
 * with pickupRangeX/Y/Z from MagneticConfig and returns the resulting class_238. The first call
 * gets a Y value half a block smaller, clamped at zero. The second gets all three values as
 * configured.
 */
package elrilio.magnetic_players.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import elrilio.magnetic_players.config.MagneticConfig;

import net.minecraft.class_238;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(targets = "net/minecraft/class_1657")
public class PlayerEntityMixin {
	/**
	 * ordinal 0 and 1 count method_1009 calls in method_6007 in code order, so reordering those
	 * calls would swap which one gets the reduced Y.
	 */
	@WrapOperation(
			method = "method_6007",
			at = @At(
					value = "INVOKE",
    				target = "Lnet/minecraft/class_238;method_1009(DDD)Lnet/minecraft/class_238;",
    				ordinal = 0
			)
	)
	private class_238 customizableVehicleBox(class_238 instance, double x, double y, double z, Operation<class_238> original) {
		// For example, pickupRangeY 1.0 gives 0.5. A value of 0.3 gives -0.2, which Math.max
		// raises to 0.0, so this Y argument is never negative.
		return instance.method_1009(MagneticConfig.INSTANCE().pickupRangeX, Math.max(MagneticConfig.INSTANCE().pickupRangeY - 0.5, 0.0), MagneticConfig.INSTANCE().pickupRangeZ);
	}

	@WrapOperation(
			method = "method_6007",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/class_238;method_1009(DDD)Lnet/minecraft/class_238;",
					ordinal = 1
			)
	)
	private class_238 customizableBox(class_238 instance, double x, double y, double z, Operation<class_238> original) {
		return instance.method_1009(MagneticConfig.INSTANCE().pickupRangeX, MagneticConfig.INSTANCE().pickupRangeY, MagneticConfig.INSTANCE().pickupRangeZ);
	}
}
