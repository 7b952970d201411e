/*
 * Render state that also carries the mob, set during extraction so texture lookup can reach it.
 */
package renmevia.libs.helper;

import renmevia.libs.entity.tamable.NeutralVariantTamableAnimal;

import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class ModMobRenderState extends LivingEntityRenderState {
    public NeutralVariantTamableAnimal entity;
}
