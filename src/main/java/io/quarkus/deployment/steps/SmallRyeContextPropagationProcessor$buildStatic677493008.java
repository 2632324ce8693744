/*
 * Builds the context manager from the thread context providers and manager extensions that the
 * class path declares as services. SmallRyeContextPropagationProcessor.build finishes it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that collects service implementations and hands them to the recorder in one call.
 */
public  class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records the step name on the startup context before any work is done.
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        final java.util.ArrayList providers = new java.util.ArrayList();
        // ServiceLoader.load(Class) uses the thread context class loader, and forEach instantiates
        // each provider in discovery order. A provider that cannot be loaded or instantiated
        // throws ServiceConfigurationError and stops the task.
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ThreadContextProvider.class).forEach(providers::add);
        final java.util.ArrayList extensions = new java.util.ArrayList();
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ContextManagerExtension.class).forEach(extensions::add);
        // Both lists are complete before this call; an empty list just means no services were
        // found.
        recorder.configureStaticInit(providers, extensions);
    }

    /**
     * Always returns a new empty array; deploy_0 never reads args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
