/*
 * Unpacks incoming binder transactions for the measurement service and routes each numbered code
 * to the MeasurementServiceImpl that this stub must be. Arguments are read from the request parcel
 * one after another, so the read order in each case must match the order the caller wrote them.
 * Each case then hands them to an impl method directly, checks them and queues work through
 * runOnWorker, or answers synchronously. Codes that return a value write their own reply and
 * return true. The others fall through to a shared reply header with no payload, and unknown codes
 * return false.
 */
package app.measure;

import android.os.Parcel;

import app.config.BinderStub;
import app.config.ParcelHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class MeasurementServiceStub extends BinderStub implements MeasurementService {

    public MeasurementServiceStub() {
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel dataPosition, Parcel parcel, int size) {
        List list;
        switch (transactionCode) {
            case 1: {
                // The event is read before the app metadata, and logEvent receives both with no
                // checks made in this method.
                EventParcel event = ParcelHelper.readTyped(dataPosition, EventParcel.CREATOR);
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                ((MeasurementServiceImpl) this).logEvent(event, metadata);
                break;
            }
            case 2: {
                UserAttributeParcel attribute = ParcelHelper.readTyped(dataPosition, UserAttributeParcel.CREATOR);
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // Both checks run before queuing, so a null attribute (NullPointerException with
                // message "null reference") or whatever checkAppMetadata throws surfaces on the
                // binder thread rather than inside the worker task.
                Objects.requireNonNull(attribute, "null reference");
                service.checkAppMetadata(metadata);
                service.runOnWorker(new ServiceWorkItem(service, attribute, metadata));
                break;
            }
            case 4: {
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.checkAppMetadata(metadata);
                // Cases 4, 6 and 18 all queue an AppMetadataTask and differ only in its int
                // argument, here 2, 6 uses 0 and 18 uses 1.
                service.runOnWorker(new AppMetadataTask(service, metadata, 2));
                break;
            }
            case 5: {
                EventParcel event = ParcelHelper.readTyped(dataPosition, EventParcel.CREATOR);
                String appName = dataPosition.readString();
                // The second string is read only to advance past it; its value is not passed on.
                dataPosition.readString();
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                Objects.requireNonNull(event, "null reference");
                com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appName);
                // This call carries no AppMetadata, so the caller is checked by package name, with
                // the flag true.
                service.checkCallerPackage(appName, true);
                service.runOnWorker(new ServiceWorkItem(service, event, appName));
                break;
            }
            case 6: {
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.checkAppMetadata(metadata);
                service.runOnWorker(new AppMetadataTask(service, metadata, 0));
                break;
            }
            case 7: {
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                // Any nonzero int reads as true; zero means hidden attributes are filtered out
                // below.
                boolean includeAll = dataPosition.readInt() != 0;
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                service.checkAppMetadata(metadata);
                // The query runs on the worker, but this binder thread blocks in get() until it
                // finishes, so the reply carries the result synchronously.
                Future future = service.core.worker().submit(new UserAttributesQuery(service, metadata));
                List<UserAttributeParcel> attributes;
                try {
                    List<UserAttribute> results = (List) ((FutureTask) future).get();
                    attributes = new ArrayList<>(results.size());
                    for (UserAttribute attribute : results) {
                        // With includeAll false, names that MeasurementUtils.isHiddenName flags
                        // are dropped, so three results with one hidden name return two.
                        if (includeAll || !MeasurementUtils.isHiddenName(attribute.name)) {
                            attributes.add(new UserAttributeParcel(attribute));
                        }
                    }
                } catch (InterruptedException | ExecutionException e) {
                    service.core.log().error.logPair("Failed to get user attributes. appId", MeasurementLog.formatId(metadata.appId), e);
                    // On interruption or a failed query the reply still reports no exception, but
                    // it carries a null list rather than an empty one.
                    attributes = null;
                }
                parcel.writeNoException();
                parcel.writeTypedList(attributes);
                return true;
            }
            case 9: {
                EventParcel event = ParcelHelper.readTyped(dataPosition, EventParcel.CREATOR);
                String appName = dataPosition.readString();
                byte[] encoded = ((MeasurementServiceImpl) this).logAndEncode(event, appName);
                parcel.writeNoException();
                // writeByteArray also accepts null, so a null result from logAndEncode reaches the
                // caller as null.
                parcel.writeByteArray(encoded);
                return true;
            }
            case 10: {
                // A long followed by three strings, passed to setScreen in the order read.
                long readLong = dataPosition.readLong();
                String first = dataPosition.readString();
                String second = dataPosition.readString();
                String third = dataPosition.readString();
                ((MeasurementServiceImpl) this).setScreen(readLong, first, second, third);
                break;
            }
            case 11: {
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                String value = ((MeasurementServiceImpl) this).getInstanceId(metadata);
                parcel.writeNoException();
                parcel.writeString(value);
                return true;
            }
            case 12: {
                ConditionalPropertyParcel property = ParcelHelper.readTyped(dataPosition, ConditionalPropertyParcel.CREATOR);
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                ((MeasurementServiceImpl) this).setConditionalProperty(property, metadata);
                break;
            }
            case 13: {
                ConditionalPropertyParcel property = ParcelHelper.readTyped(dataPosition, ConditionalPropertyParcel.CREATOR);
                ((MeasurementServiceImpl) this).setConditionalPropertyDirect(property);
                break;
            }
            case 14: {
                String origin = dataPosition.readString();
                String name = dataPosition.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean includeAll = dataPosition.readInt() != 0;
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                // The arguments are origin, name, an int flag and then the metadata; the impl's
                // list is written back as typed parcelables.
                list = ((MeasurementServiceImpl) this).getUserProperties(origin, name, includeAll, metadata);
                parcel.writeNoException();
                parcel.writeTypedList(list);
                return true;
            }
            case 15: {
                String appId = dataPosition.readString();
                String origin = dataPosition.readString();
                String name = dataPosition.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean includeAll = dataPosition.readInt() != 0;
                // Keyed by an explicit appId instead of AppMetadata, so the argument order is
                // appId, origin, name, flag.
                list = ((MeasurementServiceImpl) this).getUserPropertiesForApp(appId, origin, name, includeAll);
                parcel.writeNoException();
                parcel.writeTypedList(list);
                return true;
            }
            case 16: {
                String origin = dataPosition.readString();
                String name = dataPosition.readString();
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                list = ((MeasurementServiceImpl) this).getConditionalProperties(origin, name, metadata);
                parcel.writeNoException();
                parcel.writeTypedList(list);
                return true;
            }
            case 17: {
                String appId = dataPosition.readString();
                String origin = dataPosition.readString();
                String name = dataPosition.readString();
                // Same lookup as case 16, but with three strings and no metadata.
                list = ((MeasurementServiceImpl) this).getConditionalPropertiesForApp(appId, origin, name);
                parcel.writeNoException();
                parcel.writeTypedList(list);
                return true;
            }
            case 18: {
                AppMetadata metadata = ParcelHelper.readTyped(dataPosition, AppMetadata.CREATOR);
                MeasurementServiceImpl service = (MeasurementServiceImpl) this;
                // metadata.appId is read directly, so a null AppMetadata here throws
                // NullPointerException. The caller is checked by package with the flag false
                // instead of through checkAppMetadata.
                service.checkCallerPackage(metadata.appId, false);
                service.runOnWorker(new AppMetadataTask(service, metadata, 1));
                break;
            }
            default:
                // Unknown codes write nothing to the reply and report false to whoever called
                // dispatchTransaction.
                return false;
        }
        // Shared reply for the cases that break: a no-exception header only, written once the
        // case's call returns. For runOnWorker cases that means the task is queued, not that it
        // has run.
        parcel.writeNoException();
        return true;
    }
}
