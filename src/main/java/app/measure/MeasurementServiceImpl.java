// Smallest form of a library type that the decompiled library copies name, where the real one isn't public or served here.
package app.measure;

import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Abstract, so the work items that hold it (AppMetadataTask, ServiceWorkItem, UserAttributesQuery)
 * always refer to a subclass that supplies every method below.
 */
public abstract class MeasurementServiceImpl extends MeasurementServiceStub {
    /**
     * Gives the worker executor and the log; it is a plain public field, so it stays null until
     * something assigns it.
     */
    public Core core;

    public interface Core {
        ExecutorService worker();

        MeasurementLog log();
    }

    public abstract void logEvent(EventParcel event, AppMetadata metadata);

    public abstract void checkAppMetadata(AppMetadata metadata);

    public abstract void runOnWorker(Runnable task);

    public abstract void checkCallerPackage(String packageName, boolean direct);

    public abstract byte[] logAndEncode(EventParcel event, String appName);

    public abstract void setScreen(long id, String name, String screenClass, String appId);

    public abstract String getInstanceId(AppMetadata metadata);

    public abstract void setConditionalProperty(ConditionalPropertyParcel property, AppMetadata metadata);

    public abstract void setConditionalPropertyDirect(ConditionalPropertyParcel property);

    /**
     * Declared again without a throws clause, so a caller holding this type never has to catch
     * RemoteException, unlike one holding MeasurementService.
     */
    @Override
    public abstract List<UserAttributeParcel> getUserProperties(String origin, String name, boolean includeAll, AppMetadata metadata);

    /**
     * Same as the method above: no checked exception when called through this type.
     */
    @Override
    public abstract List<UserAttributeParcel> getUserPropertiesForApp(String appId, String origin, String name, boolean includeAll);

    public abstract List<ConditionalPropertyParcel> getConditionalProperties(String origin, String name, AppMetadata metadata);

    public abstract List<ConditionalPropertyParcel> getConditionalPropertiesForApp(String appId, String origin, String name);
}
