/*
 * Starts the ArC container with the shutdown context and the current-context factory from
 * "proxykey6", then wraps it in the BeanContainer stored under "proxykey245". The Undertow build and
 * finalizeRouter tasks read that key, so this task runs before them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class ArcProcessor$generateResources844392269 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.generateResources");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        final io.quarkus.runtime.RuntimeValue currentContextFactory = (io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey6");
        try {
            io.quarkus.arc.ArcContainer arcContainer = recorder.initContainer(shutdownContext, currentContextFactory);
            final java.util.ArrayList listeners = new java.util.ArrayList();
            io.quarkus.arc.runtime.BeanContainer beanContainer = recorder.initBeanContainer(arcContainer, listeners);
            startupContext.putValue("proxykey245", beanContainer);
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
