/*
 * Declares an empty abstract type that has no fields, methods or behavior.
 */
package cn.aldevia.vatti.business.kitchen.rec.vmenu.recipe.step;

public abstract class KitchenRecipeStepExtra {
}
