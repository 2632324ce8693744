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
        SmallRyeContextPropagationRecorder objSmallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        Object objGetValue = context.getValue("proxykey38");
        ExecutorService executorService = (ExecutorService) objGetValue;
        // The ShutdownContext is looked up with its fully qualified class name as the key, unlike
        // the proxykey entries.
        Object objGetValue1 = context.getValue("io.quarkus.runtime.ShutdownContext");
        ShutdownContext shutdownContext = (ShutdownContext) objGetValue1;
        objSmallRyeContextPropagationRecorder.configureRuntime(executorService, shutdownContext);
        // This read happens after configureRuntime, and the call order is kept as written.
        // proxykey38 is fetched again instead of reusing executorService, so both calls see
        // whatever is stored under that key at the time.
        Object objGetValue2 = context.getValue("proxykey38");
        ExecutorService executorService1 = (ExecutorService) objGetValue2;
        Object objInitializeManagedExecutor = objSmallRyeContextPropagationRecorder.initializeManagedExecutor(executorService1);
        context.putValue("proxykey58", objInitializeManagedExecutor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
