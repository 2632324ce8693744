/*
 * Creates the thread factory of the worker pool and stores it under "proxykey15" for the thread
 * pool setup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that stores the factory it creates; the task reading "proxykey15" has to run after
 * it.
 */
public  class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records the step name on the startup context before any work is done.
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        // Enum.valueOf throws IllegalArgumentException if LaunchMode has no constant named
        // "NORMAL".
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        // The factory depends on the launch mode, and no threads are started by this task.
        java.util.concurrent.ThreadFactory result = recorder.createThreadFactory(launchMode);
        startupContext.putValue("proxykey15", result);
    }

    /**
     * Always returns a new empty array; deploy_0 never reads args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
