/*
 * Hands the I/O thread detector from "proxykey44" to the blocking-operation control, which the
 * servlet container consults on every request.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that reads the detector stored under "proxykey44", so it has to run after the task
 * that stores it.
 */
public  class BlockingOperationControlBuildStep$blockingOP558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records the step name on the startup context before any work is done.
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
        // Sized for the single detector added below.
        final java.util.ArrayList detectors = new java.util.ArrayList(1);
        final java.lang.Object ioThreadDetector = startupContext.getValue("proxykey44");
        detectors.add(ioThreadDetector);
        recorder.control(detectors);
    }

    /**
     * Always returns a new empty array; deploy_0 never reads args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
