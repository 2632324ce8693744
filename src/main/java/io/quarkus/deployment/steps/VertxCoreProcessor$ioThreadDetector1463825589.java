/*
 * Stores under "proxykey44" the detector that tells whether the current thread is a Vert.x I/O
 * thread; the blocking-operation control reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class VertxCoreProcessor$ioThreadDetector1463825589 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.ioThreadDetector");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.runtime.IOThreadDetector result = recorder.detector();
        startupContext.putValue("proxykey44", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
