/*
 * Accumulates the outcomes of filters evaluated for one app and turns them into a ResultBundle.
 * recordEvent is called once per outcome and files it by filter id into two bit sets, a map
 * holding the largest timestamp per id, and per-id lists of repeated timestamps, all timestamps
 * divided by 1000. buildProto then starts from bundleProto, sets an id, and packs all four
 * collections into a ResultData. When the bundle already holds results, it merges those older
 * timestamp lists into the new ones. The builder is mutable with no synchronization, and
 * buildProto sorts the stored lists in place.
 */
package app.measure;

import app.config.EventFilter;
import app.config.FlagProvider;
import app.config.PropertyFilter;
import app.config.ProtoMessage;
import app.config.ResultBundle;
import app.config.ResultData;
import app.config.TimestampEntry;
import app.config.TimestampList;
import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AppEventBuilder {
    public final MeasurementManager measurementManager;
    public String appId;
    public ResultBundle bundleProto;
    public BitSet secondaryBoolFlags;
    public BitSet primaryBoolFlags;
    public Map<Integer, Long> minTimestamps;
    public Map<Integer, List<Long>> timestampLists;

    public AppEventBuilder(MeasurementManager measurementManager, String appId, FilterData initialBundle) {
        this.measurementManager = measurementManager;
        this.appId = appId;
        ProtoMessage.Builder protoBuilder = ResultBundle.newBuilder();
        // Every write to a builder's instance in this class is preceded by copyOnWrite; keep that
        // pairing when adding setters.
        protoBuilder.copyOnWrite();
        ResultBundle.setNewFlag((ResultBundle) protoBuilder.instance, true);
        this.bundleProto = (ResultBundle) protoBuilder.build();
        this.secondaryBoolFlags = new BitSet();
        this.primaryBoolFlags = new BitSet();
        this.minTimestamps = new ArrayMap<>();
        this.timestampLists = new ArrayMap<>();
    }

    /**
     * eventCode becomes the bundle id. buildEventTimestampsFirst is one of three conditions for
     * skipping the merge below, and challengeIds lists filter ids whose older timestamps must not
     * be merged in.
     */
    public final ResultBundle buildProto(int eventCode, boolean buildEventTimestampsFirst, List<Integer> challengeIds) {
        ProtoMessage current = this.bundleProto;
        ProtoMessage.Builder bundleBuilder;
        if (current == null) {
            bundleBuilder = ResultBundle.newBuilder();
        } else {
            // The builder is seeded from bundleProto; this method never reassigns bundleProto
            // itself.
            bundleBuilder = (ResultBundle.Builder) current.toBuilder();
        }
        bundleBuilder.copyOnWrite();
        ResultBundle.setId((ResultBundle) bundleBuilder.instance, eventCode);

        ResultData.Builder eventsBuilder = ResultData.newBuilder();

        // Bits from secondaryBoolFlags go to the secondary field and bits from primaryBoolFlags to
        // the primary field, whatever the local variable names say.
        List<Long> primaryList = ProtoUtils.bitSetToLongs(this.secondaryBoolFlags);
        eventsBuilder.copyOnWrite();
        ResultData.addAllSecondaryBits(eventsBuilder.instance, primaryList);

        List<Long> secondaryList = ProtoUtils.bitSetToLongs(this.primaryBoolFlags);
        eventsBuilder.copyOnWrite();
        ResultData.addAllPrimaryBits(eventsBuilder.instance, secondaryList);

        List<TimestampEntry> timestamps = buildEventTimestamps();
        eventsBuilder.copyOnWrite();
        ResultData.addAllLatestTimestamps(eventsBuilder.instance, timestamps);

        Object obj;
        if (this.timestampLists == null) {
            obj = Collections.emptyList();
        } else {
            ArrayList arrayList = new ArrayList(this.timestampLists.size());
            // One TimestampList is built per filter id, with that id's timestamps sorted
            // ascending; the sort mutates the list stored in timestampLists.
            for (Iterator it = this.timestampLists.keySet().iterator(); it.hasNext(); ) {
                Integer num = (Integer) it.next();
                ProtoMessage.Builder itemBuilder = TimestampList.newBuilder();
                int key = num;
                itemBuilder.copyOnWrite();
                TimestampList.setIndex((TimestampList) itemBuilder.instance, key);
                List sortedList = (List) this.timestampLists.get(num);
                if (sortedList != null) {
                    Collections.sort(sortedList);
                    Iterator sortedIterator = sortedList.iterator();
                    while (sortedIterator.hasNext()) {
                        long longVal = ((Long) sortedIterator.next()).longValue();
                        itemBuilder.copyOnWrite();
                        TimestampList.addTimestamp((TimestampList) itemBuilder.instance, longVal);
                    }
                }
                arrayList.add((TimestampList) itemBuilder.build());
            }
            obj = arrayList;
        }

        // Merging happens only when the seeded bundle already carries results; otherwise the new
        // lists are used as they are.
        if (((ResultBundle) bundleBuilder.instance).hasResults()) {
            boolean canUseOptimization;
            // All three must hold to skip the merge: the global FlagProvider switch, the per-app
            // timestampMergeFlag and the caller's buildEventTimestampsFirst.
            if (FlagProvider.isEnabled()
                    && this.measurementManager.host.config.isEnabled(this.appId, FeatureFlags.timestampMergeFlag)
                    && buildEventTimestampsFirst) {
                canUseOptimization = true;
            } else {
                canUseOptimization = false;
            }

            if (!canUseOptimization) {
                List existingTimestamps = ((ResultBundle) bundleBuilder.instance).getResults().getTimestampLists();
                // Only the last timestamp of each older list that has an index and at least one
                // entry is kept, keyed by index; older lists without an index are ignored.
                if (!existingTimestamps.isEmpty()) {
                    ArrayList mergedTimestamps = new ArrayList((Collection) obj);
                    ArrayMap lastIndexMap = new ArrayMap<>();
                    Iterator it = existingTimestamps.iterator();
                    while (it.hasNext()) {
                        TimestampList timestampList = (TimestampList) it.next();
                        if (timestampList.hasIndex()) {
                            int count = timestampList.getTimestampCount();
                            if (count > 0) {
                                lastIndexMap.put(timestampList.getIndex(), Long.valueOf(timestampList.getTimestamp(count - 1)));
                            }
                        }
                    }
                    // For each new list, the older last timestamp for its index is taken out of
                    // lastIndexMap. Unless the index is in challengeIds, that value is prepended
                    // when it is strictly earlier than the new first timestamp. For example, older
                    // index 3 ending at 100 with new [120, 150] gives [100, 120, 150], while new
                    // [90, 150] stays [90, 150]. An index in challengeIds is still removed from
                    // the map, so its older value is dropped.
                    for (int i = 0; i < mergedTimestamps.size(); i++) {
                        TimestampList currentTimestampList = (TimestampList) mergedTimestamps.get(i);
                        Integer indexKey = currentTimestampList.hasIndex() ? currentTimestampList.getIndex() : null;
                        Long removedIndex = (Long) lastIndexMap.remove(indexKey);
                        if (removedIndex != null && (challengeIds == null || !challengeIds.contains(currentTimestampList.getIndex()))) {
                            ArrayList timestamps2 = new ArrayList();
                            // getTimestamp(0) needs a non-empty list, which holds for lists filled
                            // only through recordEvent, since it creates a list just before adding
                            // to it.
                            long firstTimestamp = currentTimestampList.getTimestamp(0);
                            if (removedIndex.longValue() < firstTimestamp) {
                                timestamps2.add(removedIndex);
                            }
                            timestamps2.addAll(currentTimestampList.getTimestamps());
                            TimestampList.Builder timestampsBuilder = (TimestampList.Builder) currentTimestampList.toBuilder();
                            timestampsBuilder.copyOnWrite();
                            TimestampList.clearTimestamps((TimestampList) timestampsBuilder.instance);
                            timestampsBuilder.copyOnWrite();
                            TimestampList.addAllTimestamps((TimestampList) timestampsBuilder.instance, timestamps2);
                            mergedTimestamps.set(i, (TimestampList) timestampsBuilder.build());
                        }
                    }
                    // Indexes left in the map appear only in the older results, and each is
                    // carried over as a one-entry list. For example, older index 5 ending at 200
                    // with no new list yields index 5 with [200].
                    Iterator iterator = lastIndexMap.keySet().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        Integer key = (Integer) iterator.next();
                        ProtoMessage.Builder itemBuilder = TimestampList.newBuilder();
                        int index = key;
                        itemBuilder.copyOnWrite();
                        TimestampList.setIndex((TimestampList) itemBuilder.instance, index);
                        long longVal = ((Long) lastIndexMap.getOrDefault(key, null)).longValue();
                        itemBuilder.copyOnWrite();
                        TimestampList.addTimestamp((TimestampList) itemBuilder.instance, longVal);
                        mergedTimestamps.add((TimestampList) itemBuilder.build());
                    }
                    obj = mergedTimestamps;
                }
            }
        }

        eventsBuilder.copyOnWrite();
        // obj holds the merged lists when merging ran, otherwise only this builder's own lists.
        ResultData.addAllTimestampLists(eventsBuilder.instance, (List) obj);
        bundleBuilder.copyOnWrite();
        ResultBundle.setResults((ResultBundle) bundleBuilder.instance, eventsBuilder);
        return (ResultBundle) bundleBuilder.build();
    }

    /**
     * Builds one TimestampEntry per filter id from minTimestamps, whose values are the largest
     * seen per id, in the map's key order. Returns null if the map is null.
     */
    public final List<TimestampEntry> buildEventTimestamps() {
        if (this.minTimestamps == null) {
            return null;
        }
        ArrayList<TimestampEntry> arrayList = new ArrayList<>(this.minTimestamps.size());
        Iterator it = this.minTimestamps.keySet().iterator();
        while (it.hasNext()) {
            int key = ((Integer) it.next()).intValue();
            ProtoMessage.Builder timestampBuilder = TimestampEntry.newBuilder();
            timestampBuilder.copyOnWrite();
            TimestampEntry.setIndex((TimestampEntry) timestampBuilder.instance, key);
            long timestamp = ((Long) this.minTimestamps.get(key)).longValue();
            timestampBuilder.copyOnWrite();
            TimestampEntry.setTimestamp((TimestampEntry) timestampBuilder.instance, timestamp);
            arrayList.add((TimestampEntry) timestampBuilder.build());
        }
        return arrayList;
    }

    /**
     * kind 0 takes the id from an EventFilter and any other kind from a PropertyFilter. The cast
     * to TypedFilterOutcome means any other FilterOutcome type throws ClassCastException.
     */
    public final void recordEvent(FilterOutcome event) {
        int index = 0;
        switch (((TypedFilterOutcome) event).kind) {
            case 0:
                index = ((EventFilter) ((TypedFilterOutcome) event).filter).getId();
                break;
            default:
                index = ((PropertyFilter) ((TypedFilterOutcome) event).filter).getId();
                break;
        }
        Boolean primaryFlag = event.primaryFlag;
        // A null flag leaves any bit already recorded for this id unchanged, and a non-null flag
        // overwrites it.
        if (primaryFlag != null) {
            this.primaryBoolFlags.set(index, primaryFlag.booleanValue());
        }
        Boolean secondaryFlag = event.secondaryFlag;
        if (secondaryFlag != null) {
            this.secondaryBoolFlags.set(index, secondaryFlag.booleanValue());
        }

        Long timestamp = event.timestamp;
        if (timestamp != null) {
            // The division truncates, and only a strictly larger result replaces the stored value.
            // With 5 stored, a new 4999 gives 4 and a new 5999 gives 5, so 5 stays in both cases.
            long key = timestamp / 1000;
            Long lastTimestamp = (Long) this.minTimestamps.get(index);
            if (lastTimestamp == null || key > lastTimestamp.longValue()) {
                this.minTimestamps.put(index, key);
            }
        }

        Long timestamp2 = event.repeatedTimestamp;
        if (timestamp2 != null) {
            List list = (List) this.timestampLists.get(index);
            if (list == null) {
                list = new ArrayList();
                this.timestampLists.put(index, list);
            }
            // Repeated values are appended unsorted, duplicates included, with 2500 stored as 2,
            // for example; buildProto sorts them later.
            list.add(timestamp2 / 1000);
        }
    }
}
