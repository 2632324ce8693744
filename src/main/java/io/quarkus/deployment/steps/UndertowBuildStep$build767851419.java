/*
 * Creates the servlet deployment and boots the servlet container on the bean container from
 * "proxykey245". The deployment manager is stored under "proxykey279" for UndertowBuildStep.boot.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Startup task that first creates the deployment and then boots it on the bean container from
 * "proxykey245", so the ArC task that stores that key has to run first.
 */
public  class UndertowBuildStep$build767851419 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // Records the step name on the startup context before any work is done.
        startupContext.setCurrentBuildStepName("UndertowBuildStep.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] args) {
        final io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration;
        final io.quarkus.runtime.RuntimeValue httpConfigurationValue = new io.quarkus.runtime.RuntimeValue(httpConfiguration);
        io.quarkus.undertow.runtime.UndertowDeploymentRecorder recorder = new io.quarkus.undertow.runtime.UndertowDeploymentRecorder(
                httpConfigurationValue);
        // The known file and directory sets are passed empty.
        final java.util.HashSet knownFiles = new java.util.HashSet();
        final java.util.HashSet knownDirectories = new java.util.HashSet();
        final io.quarkus.runtime.LaunchMode launchMode = io.quarkus.runtime.LaunchMode.valueOf("NORMAL");
        final io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext
                .getValue("io.quarkus.runtime.ShutdownContext");
        // Passed as constants: proactive authentication off and the security capability present.
        final boolean proactiveAuth = false;
        final boolean hasSecurityCapability = true;
        // Apart from the sets and the flags, the arguments are literals, three nulls and the
        // shared shutdown context.
        io.quarkus.runtime.RuntimeValue deploymentInfo = recorder.createDeployment("test", knownFiles, knownDirectories,
                launchMode, shutdownContext, "/", "UTF-8", null, null, proactiveAuth, null, hasSecurityCapability);
        // A missing key yields null here, which is then passed straight to bootServletContainer.
        final io.quarkus.arc.runtime.BeanContainer beanContainer = (io.quarkus.arc.runtime.BeanContainer) startupContext
                .getValue("proxykey245");
        // Uses the deployment info from createDeployment together with the same launch mode and
        // shutdown context.
        io.undertow.servlet.api.DeploymentManager deploymentManager = recorder.bootServletContainer(deploymentInfo, beanContainer,
                launchMode, shutdownContext);
        startupContext.putValue("proxykey279", deploymentManager);
    }

    /**
     * Always returns a new empty array; deploy_0 never reads args.
     */
    public Object[] $quarkus$createArray() {
        return new Object[] {};
    }
}
