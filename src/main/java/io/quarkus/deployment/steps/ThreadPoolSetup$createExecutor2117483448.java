/*
 * Creates the application's executor service during startup from the thread-pool configuration.
 * deploy records the step name and passes an empty argument array to deploy_0. deploy_0 reads the
 * shutdown context, a thread factory and a context handler that earlier tasks must already have
 * stored. It then publishes the resulting executor under "proxykey38".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.runtime.ThreadPoolConfig threadPoolConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(threadPoolConfig);
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed to NORMAL by name; Enum.valueOf throws IllegalArgumentException
        // if the name matches no constant.
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final java.util.concurrent.ThreadFactory threadFactory = (java.util.concurrent.ThreadFactory) startupContext
                .getValue("proxykey15");
        final org.jboss.threads.ContextHandler contextHandler = (org.jboss.threads.ContextHandler) startupContext.getValue("proxykey17");
        java.util.concurrent.ExecutorService result = recorder.setupRunTime(shutdownContext, launchMode, threadFactory, contextHandler);
        // The UndertowBuildStep boot, VertxCoreProcessor build and finalizeRouter tasks all read
        // "proxykey38", so this task has to run before any of them.
        startupContext.putValue("proxykey38", result);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
