/*
 * Creates the default authentication-failure handler at startup and stores it under proxykey71.
 * The ResteasyStandaloneRecorder is built around a RuntimeValue created right here, not one read
 * from the context, and only its defaultAuthFailureHandler result is kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971 implements StartupTask {

    public ResteasyStandaloneBuildStep$addDefaultAuthFailureHandler334719971() {}

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.addDefaultAuthFailureHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // This RuntimeValue is made with the no-argument constructor and is handed only to the
        // recorder below; no other task can reach it.
        RuntimeValue readTimeout = new RuntimeValue();
        Object defaultAuthFailureHandler = new ResteasyStandaloneRecorder(readTimeout).defaultAuthFailureHandler();
        context.putValue("proxykey71", defaultAuthFailureHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
