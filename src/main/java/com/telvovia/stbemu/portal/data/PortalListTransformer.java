/*
 * c_2 function that runs an org.a.a.d.h query and turns its results into a List of
 * PortalList.PortalEntry. It builds RxJava's internal operators directly, in the same take, map
 * and toList chain that the Flowable methods would assemble, and keeps results in query order.
 */
package com.telvovia.stbemu.portal.data;

import com.b.a.a.c_2;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableTake;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.List;

final class PortalListTransformer implements c_2 {

    private static final PortalListTransformer INSTANCE = new PortalListTransformer();

    // Converts up to 8 queried profiles into portal entries.
    @Override
    public Object a(Object o) {
        Flowable profiles = Flowable.fromIterable(((org.a.a.d.h) o).a().c());
        // Mirrors take's argument check; with the constant 8 the condition is false, so this
        // branch cannot throw.
        if (8L < 0L) {
            throw new IllegalArgumentException("count >= 0 required but it was 8");
        }
        Flowable firstProfiles = RxJavaPlugins.onAssembly(new FlowableTake(profiles, 8L));
        Function mapper = PortalEntryMapper.getInstance();
        ObjectHelper.requireNonNull(mapper, "mapper is null");
        Flowable entries = RxJavaPlugins.onAssembly(new FlowableMap(firstProfiles, mapper));
        // blockingGet waits on the calling thread until the whole list is built; a query with no
        // results yields an empty list.
        return (List) RxJavaPlugins.onAssembly(new FlowableToListSingle(entries)).blockingGet();
    }

    private PortalListTransformer() {
    }

    public static c_2 getInstance() {
        return INSTANCE;
    }
}
