/*
 * Creates the context handler that carries the Vert.x context into worker tasks and stores it
 * under "proxykey17" for the thread pool setup.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxCoreProcessor$createVertxContextHandlers784870001 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        org.jboss.threads.ContextHandler result = recorder.executionContextHandler();
        startupContext.putValue("proxykey17", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
