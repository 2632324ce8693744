/*
 * Configures context propagation at startup around the ExecutorService stored under proxykey38. It
 * first calls configureRuntime with that executor and the ShutdownContext. It then builds a
 * managed executor from the same executor and stores it under proxykey58 for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {}

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        ExecutorService executor = (ExecutorService) context.getValue("proxykey38");
        // The ShutdownContext is looked up with its fully qualified class name as the key, unlike
        // the proxykey entries.
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime(executor, shutdownContext);
        // This read happens after configureRuntime, and the call order is kept as written.
        // proxykey38 is fetched again instead of reusing executor, so both calls see
        // whatever is stored under that key at the time.
        ExecutorService managedExecutorDelegate = (ExecutorService) context.getValue("proxykey38");
        Object managedExecutor = recorder.initializeManagedExecutor(managedExecutorDelegate);
        context.putValue("proxykey58", managedExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
