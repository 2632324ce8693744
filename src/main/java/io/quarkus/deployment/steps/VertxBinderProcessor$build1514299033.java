/*
 * Stores under "proxykey10" the VertxOptions customizer that installs the Micrometer metrics
 * adapter; VertxCoreProcessor.build reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that stores a Consumer under "proxykey10" without applying it.
 */
public  class VertxBinderProcessor$build1514299033 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records the step name on the startup context before any work is done.
        startupContext.setCurrentBuildStepName("VertxBinderProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder recorder = new io.quarkus.micrometer.runtime.binder.vertx.VertxMeterBinderRecorder();
        // Only the Consumer is created here; nothing is configured until a reader of the key
        // applies it.
        java.util.function.Consumer result = recorder.setVertxMetricsOptions();
        startupContext.putValue("proxykey10", result);
    }

    /**
     * Always returns a new empty array; deploy_0 never reads args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
