/*
 * Supplies RecyclerView with an edge effect per direction that moves the list instead of drawing.
 * Each pull adds to translationX a share of the list width scaled by
 * OVERSCROLL_TRANSLATION_MAGNITUDE and cancels any spring still running. onRelease then springs
 * translationX back to 0. onAbsorb starts the same spring with a start velocity taken from the
 * fling and scaled by FLING_TRANSLATION_MAGNITUDE. Each effect instance keeps its own animation,
 * which isFinished reports on.
 */
package cn.aldevia.vatti.widget;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Edge effect of a horizontal list that, instead of the glow, drags the whole list along with the
 * pull at the left or right end and springs it back on release or after a fling hits the end.
 */
public class HBounceEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    @NonNull
    @Override
    protected EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
        return new EdgeEffect(view.getContext()) {
            // Spring of the current return; null until the first release or absorb.
            private SpringAnimation translationAnim;

            @Override
            public void onPull(float deltaDistance) {
                super.onPull(deltaDistance);
                // Both pull overloads end in handlePull, so the displacement argument is ignored
                // and only the delta moves the list.
                handlePull(deltaDistance);
            }

            @Override
            public void onPull(float deltaDistance, float displacement) {
                super.onPull(deltaDistance, displacement);
                handlePull(deltaDistance);
            }

            private void handlePull(float deltaDistance) {
                // Pulling at the right end moves the list left, at the left end right.
                int sign = direction == DIRECTION_RIGHT ? -1 : 1;
                float translationXDelta = sign * view.getWidth() * deltaDistance
                        * HBounceEdgeEffectFactoryKt.OVERSCROLL_TRANSLATION_MAGNITUDE;
                view.setTranslationX(view.getTranslationX() + translationXDelta);
                if (translationAnim != null) {
                    // A new pull stops a return in progress so the finger and the spring do not
                    // both drive translationX.
                    translationAnim.cancel();
                }
            }

            @Override
            public void onRelease() {
                super.onRelease();
                // No spring is started when the list already sits at rest.
                if (view.getTranslationX() != 0f) {
                    translationAnim = createAnim();
                    translationAnim.start();
                }
            }

            @Override
            public void onAbsorb(int velocity) {
                super.onAbsorb(velocity);
                int sign = direction == DIRECTION_RIGHT ? -1 : 1;
                // The sign rule is the same as in handlePull, so the fling moves the list the way
                // a pull at that end would before the spring brings it back.
                float translationVelocity = sign * velocity * HBounceEdgeEffectFactoryKt.FLING_TRANSLATION_MAGNITUDE;
                if (translationAnim != null) {
                    translationAnim.cancel();
                }
                translationAnim = createAnim();
                translationAnim.setStartVelocity(translationVelocity);
                translationAnim.start();
            }

            @Override
            public boolean draw(Canvas canvas) {
                // No glow is drawn; the list itself shows the overscroll.
                return false;
            }

            @Override
            public boolean isFinished() {
                // The effect counts as active only while a spring is running.
                return translationAnim == null || !translationAnim.isRunning();
            }

            private SpringAnimation createAnim() {
                // Returns translationX to 0 with a medium bouncy, low stiffness spring, giving a
                // slow settle with a small overshoot.
                return new SpringAnimation(view, DynamicAnimation.TRANSLATION_X)
                        .setSpring(new SpringForce()
                                .setFinalPosition(0f)
                                .setDampingRatio(SpringForce.DAMPING_RATIO_MEDIUM_BOUNCY)
                                .setStiffness(SpringForce.STIFFNESS_LOW));
            }
        };
    }
}
