// Stand-in for the provider core of the Google Mobile Ads SDK internals (a shaded dependency-injection runtime).
// It does the small real work the components rest on and no ad work.
package com.melrarel.phonelauncher.iphone.icamera;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/** Hands out a value; get() and provide() are the same call. */
interface DependencyProvider {
    Object provide();

    default Object get() {
        return provide();
    }
}

/** Providers of a fixed value. */
interface InstanceProvider extends DependencyProvider {
    static DependencyProvider of(Object value) {
        return ofNullable(Objects.requireNonNull(value));
    }

    static DependencyProvider ofNullable(Object value) {
        return () -> value;
    }
}

final class FixedValueProvider {
    static DependencyProvider of(Object value) {
        return InstanceProvider.of(value);
    }

    static DependencyProvider ofNullable(Object value) {
        return InstanceProvider.ofNullable(value);
    }
}

/** Asks its source once and hands out that value (null included) ever after. */
final class CachingProvider implements DependencyProvider {
    private final DependencyProvider source;
    private boolean computed;
    private Object value;

    CachingProvider(DependencyProvider source) {
        this.source = source;
    }

    static DependencyProvider cached(DependencyProvider source) {
        return source instanceof CachingProvider ? source : new CachingProvider(source);
    }

    @Override
    public synchronized Object provide() {
        if (!computed) {
            value = source.get();
            computed = true;
        }
        return value;
    }
}

final class SingleCheckProvider {
    static DependencyProvider wrap(DependencyProvider source) {
        return CachingProvider.cached(source);
    }
}

/** A set of the values of the single providers plus the elements of the collection providers. */
class SetProvider implements DependencyProvider {
    final List<DependencyProvider> singles;
    final List<DependencyProvider> collections;

    SetProvider(List singles, List collections) {
        this.singles = singles;
        this.collections = collections;
    }

    static SetProviderBuilder builder(int singles, int collections) {
        return new SetProviderBuilder(singles, collections);
    }

    @Override
    public Object provide() {
        Set<Object> values = new LinkedHashSet<>();
        for (DependencyProvider single : singles) {
            values.add(single.get());
        }
        for (DependencyProvider collection : collections) {
            values.addAll((Collection<?>) collection.get());
        }
        return values;
    }
}

class SetProviderBuilder {
    final List<DependencyProvider> singles;
    final List<DependencyProvider> collections;

    SetProviderBuilder(int singles, int collections) {
        this.singles = new ArrayList<>(singles);
        this.collections = new ArrayList<>(collections);
    }

    void addProvider(DependencyProvider provider) {
        singles.add(provider);
    }

    void addCollectionProvider(DependencyProvider provider) {
        collections.add(provider);
    }

    DependencyProvider build() {
        return new SetProvider(singles, collections);
    }
}

final class ProviderSetFactory extends SetProvider {
    ProviderSetFactory(List singles, List collections) {
        super(singles, collections);
    }

    static ProviderSetBuilder builder(int singles, int collections) {
        return new ProviderSetBuilder(singles, collections);
    }
}

final class ProviderSetBuilder extends SetProviderBuilder {
    ProviderSetBuilder(int singles, int collections) {
        super(singles, collections);
    }
}

/** Hands out the map of providers it was given, keys in insertion order. */
class MapProvider implements DependencyProvider {
    final Map<Object, DependencyProvider> providers;

    MapProvider(Map providers) {
        this.providers = providers;
    }

    @Override
    public Object provide() {
        return Collections.unmodifiableMap(providers);
    }
}

final class ProviderMapFactory extends MapProvider {
    ProviderMapFactory(Map providers) {
        super(providers);
    }

    static ProviderMapBuilder builder(int size) {
        return new ProviderMapBuilder(size);
    }
}

final class ProviderMapBuilder {
    final Map<Object, DependencyProvider> providers;

    ProviderMapBuilder(int size) {
        providers = new LinkedHashMap<>(MapCapacity.forSize(size));
    }

    void put(String key, DependencyProvider provider) {
        providers.put(key, provider);
    }

    DependencyProvider build() {
        return new ProviderMapFactory(providers);
    }
}

/** A list of the values of its providers, in the order they were added. */
class ListProvider implements DependencyProvider {
    final List<DependencyProvider> providers;

    ListProvider(List<DependencyProvider> providers) {
        this.providers = providers;
    }

    static ListProviderBuilder builder(int size) {
        return new ListProviderBuilder(size);
    }

    @Override
    public Object provide() {
        List<Object> values = new ArrayList<>(providers.size());
        for (DependencyProvider provider : providers) {
            values.add(provider.get());
        }
        return values;
    }
}

class ListProviderBuilder {
    final List<DependencyProvider> providers;

    ListProviderBuilder(int size) {
        providers = new ArrayList<>(size);
    }

    void add(DependencyProvider provider) {
        providers.add(provider);
    }

    DependencyProvider build() {
        return new ListProvider(providers);
    }
}

final class ProviderListFactory {
    static ProviderListBuilder builder(int size) {
        return new ProviderListBuilder(size);
    }
}

final class ProviderListBuilder extends ListProviderBuilder {
    ProviderListBuilder(int size) {
        super(size);
    }
}

/** Initial capacity of a hash map that holds the given number of entries without resizing. */
final class Capacities {
    static int forMapSize(int size) {
        return (int) (size / 0.75f) + 1;
    }
}

final class MapCapacity {
    static int forSize(int size) {
        return Capacities.forMapSize(size);
    }
}

/**
 * Base of the SDK's factories: keeps its inputs (the trailing int, where given, is the kind) and
 * builds nothing, since the services behind them are not rebuilt here.
 */
class StubProvider implements DependencyProvider {
    final Object[] inputs;

    StubProvider(Object... inputs) {
        this.inputs = inputs;
    }

    @Override
    public Object provide() {
        return null;
    }
}

final class ExecutorProvider extends StubProvider {
}

final class SharedFactory extends StubProvider {
}

final class SharedSource extends StubProvider {
}

final class ProvidedState {
}

final class ProvidedService {
}

final class ProvidedServices {
    static ProvidedService create() {
        return new ProvidedService();
    }
}
