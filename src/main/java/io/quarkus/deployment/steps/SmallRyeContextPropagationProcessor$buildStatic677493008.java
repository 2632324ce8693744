/*
 * Builds the context manager from the thread context providers and manager extensions that the
 * class path declares as services. SmallRyeContextPropagationProcessor.build finishes it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder instance0 = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        final java.util.ArrayList arg0 = new java.util.ArrayList();
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ThreadContextProvider.class).forEach(arg0::add);
        final java.util.ArrayList arg1 = new java.util.ArrayList();
        java.util.ServiceLoader.load(org.eclipse.microprofile.context.spi.ContextManagerExtension.class).forEach(arg1::add);
        instance0.configureStaticInit(arg0, arg1);
    }

    public Object[] $quarkus$createArray() {
        Object[] args = {};
        return args;
    }
}
