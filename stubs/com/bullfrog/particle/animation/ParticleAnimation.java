// Stand-in for the bullfrog particle library's ParticleAnimation (no registry here serves the library): the
// particles' configuration and the animator that drives them, each made on demand by the given provider.
package com.bullfrog.particle.animation;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public class ParticleAnimation {
    private final Function0<?> configProvider;
    private final Function0<? extends Animator> animatorProvider;

    public ParticleAnimation(Function0<?> configProvider, Function0<? extends Animator> animatorProvider) {
        this.configProvider = configProvider;
        this.animatorProvider = animatorProvider;
    }

    public Object createConfig() {
        return configProvider.invoke();
    }

    public Animator createAnimator() {
        return animatorProvider.invoke();
    }
}
