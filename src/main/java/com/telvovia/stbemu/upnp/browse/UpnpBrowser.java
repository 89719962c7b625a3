/*
 * Resolves slash-split paths against UPnP media servers so they can be mounted in a mount table.
 * An empty path lists the servers in the registry. Otherwise the first part picks servers by
 * friendly name, and each ContentDirectory service is walked with one Browse call per level,
 * matching container titles against the next path part, until the last level's files and folders
 * are emitted. Every directory and file seen on the way is cached under its slash-joined path, so
 * a later browse can start at a cached container and getFile can find files; listing the servers
 * clears both caches.
 */
package com.telvovia.stbemu.upnp.browse;

import android.util.LruCache;

import com.b.a.a.b_2;
import com.b.a.a.c_2;
import com.telvovia.stbemu.upnp.api.ProfileInfo;
import com.telvovia.stbemu.upnp.model.DirectoryNode;
import com.telvovia.stbemu.upnp.model.FileNode;
import com.telvovia.stbemu.upnp.model.MediaNode;
import com.telvovia.stbemu.upnp.model.MediaResource;
import com.telvovia.stbemu.upnp.model.PathResolver;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

import timber.log.Timber;

/**
 * A mountable browser for UPnP content directories.
 */
public final class UpnpBrowser implements PathResolver {

    /**
     * Containers met while browsing, keyed by slash-joined path without a leading slash, e.g.
     * "Server/Films"; browseService reads it to skip the walk from the root.
     */
    DirectoryCache dirCache = new DirectoryCache();
    /**
     * Files listed at a path's last level, keyed like "Server/Films/Movie"; getFile reads only
     * this cache.
     */
    FileCache fileCache = new FileCache();
    /**
     * Asked for the service on each browse; a null service turns into an IllegalStateException
     * error on the returned stream.
     */
    private ProfileInfo upnpService;

    public UpnpBrowser(ProfileInfo upnpProfile) {
        this.upnpService = upnpProfile;
    }

    /**
     * The uri joins the parent id and own id with a newline, e.g. parent "0" and id "12" give
     * "0\n12"; the id alone becomes the node id.
     */
    private static DirectoryNode toDirectoryNode(Container container) {
        return new DirectoryNode(container.getId(), container.getParentID() + "\n" + container.getId(),
                container.getTitle());
    }

    /**
     * The uri is the item id, a newline and the first resource's value, or empty when there is no
     * resource; one MediaResource is added per resource, with a null value stored as "".
     */
    private static FileNode toFileNode(Item item) {
        FileNode fNode = new FileNode(item.getId(),
                item.getId() + "\n" + (item.getFirstResource() != null ? item.getFirstResource().getValue() : ""),
                item.getTitle());

        // Add file resources
        for(Res res: item.getResources())
        {
            MediaResource mediaRes = new MediaResource();
            mediaRes.bitrate = res.getBitrate();
            mediaRes.bitsPerSample = res.getBitsPerSample();
            mediaRes.colorDepth = res.getColorDepth();


            String mmDuration = res.getDuration();

            // Durations are parsed only when they fully match DURATION_PATTERN; a null value or
            // another shape, e.g. "1:02:03" without a fraction, leaves 0.
            Matcher m = mmDuration != null ? DURATION_PATTERN.matcher(mmDuration) : null;
            long durationMs = 0;
            boolean matched = m != null && m.matches();
            // Example: "1:02:03.456" gives 3,600,000 + 120,000 + 3,000 + 456 = 3,723,456 ms;
            // two-digit parts keep the int products below overflow (99 hours is 356,400,000).
            if (matched) {
                durationMs += (m.group(1) != null ? Integer.parseInt(m.group(1)) : 0) * 60 * 60 * 1000;
                durationMs += (m.group(2) != null ? Integer.parseInt(m.group(2)) : 0) * 60 * 1000;
                durationMs += (m.group(3) != null ? Integer.parseInt(m.group(3)) : 0) * 1000;
                durationMs += (m.group(4) != null ? Integer.parseInt(m.group(4)) : 0);
            }

            mediaRes.duration = durationMs;

            mediaRes.importUri = res.getImportUri();
            mediaRes.nrAudioChannels= res.getNrAudioChannels();
            mediaRes.protection= res.getProtection();
            mediaRes.resolution= res.getResolution();
            mediaRes.sampleFrequency = res.getSampleFrequency();
            mediaRes.size = res.getSize();
            mediaRes.value = res.getValue() != null ? res.getValue() : "";
            mediaRes.title = item.getTitle();

            fNode.resources.add(mediaRes);
        }

        return fNode;
    }

    /**
     * Joins parts 0 through index with "/", e.g. ["Server","Films","Drama"] with index 1 gives
     * "Server/Films"; this is the cache key prefix of the level being browsed, and index must be
     * below query.length.
     */
    private static String joinPath(String[] query, int index) {
        StringBuilder path = new StringBuilder();
        for(int i =0; i <= index; i++) {
            path.append(query[i]);
            if(i < index)
                path.append("/");
        }
        return path.toString();
    }

    /**
     * Emits each service of the device, so the following filter sees them one at a time.
     */
    private static ObservableSource flattenServices(RemoteDevice device) throws Exception
    {
        return Observable.fromArray(device.getServices());
    }

    private static boolean isContentDirectory(RemoteService service) throws Exception
    {
        // Exact, case-sensitive comparison with the service type's type name; every other service
        // of the server is dropped.
        return service.getServiceType().getType().equals("ContentDirectory");
    }

    /**
     * Without a cache hit for the full path, the walk starts at root container "0" at level 0 and
     * descends part by part; with a hit, the cached container is browsed directly at the last
     * level. Example: after browsing "Server/Films", a later "Server/Films/Drama" finds
     * "Server/Films/Drama" cached and issues one Browse instead of three.
     */
    private static ObservableSource browseService(final UpnpBrowser self, final String[] query, final int flags, RemoteService service) throws Exception
    {
        final String path = StringUtils.join(query, "/");
        DirectoryNode dNode = self.dirCache.get(path);
        Observable<MediaNode> o;
        if(dNode == null) {
            o = self.getContainerFiles(service, "0", query, 0, flags);
        } else {
            Timber.d("Using cached dir info %s for path %s", dNode.toString(), path);
            // Browse the cached directory directly at the last path level
            o = self.getContainerFiles(service, dNode.id, query, query.length -1, flags);
        }

        return o;
    }

    /**
     * An empty path lists the UPnP devices; otherwise the first path part
     * names the device whose content directory is browsed.
     */
    @Override
    public Observable<? extends MediaNode> browse(String[] query) {
        final Observable o;

        // An empty query or an empty first part means the mount root: both caches are emptied and
        // the servers themselves are listed.
        if(query.length == 0 || query[0].isEmpty()) {
            dirCache.cache.evictAll();
            fileCache.cache.evictAll();
            final UpnpBrowser browser = this;

            // Just enumerate devices!
            o = Observable.create((ObservableOnSubscribe<Object>) h -> {
                // Checked at subscription time here, whereas the other branch checks when browse
                // is called.
                AndroidUpnpService upnpService = browser.getUpnpService();

                if(upnpService == null) {
                    h.onError(new IllegalStateException("UPnpService not available!"));
                } else {
                    Registry registry = upnpService.getRegistry();

                    Timber.d("Reading a list of devices");

                    // DeviceMapper names its nodes by friendly name, the same value the other
                    // branch matches query[0] against, so a listed server can then be browsed by
                    // that name.
                    com.b.a.e_2.a(registry.getRemoteDevices())
                            .a(DeviceLogger.getInstance())
                            .a(DeviceMapper.getInstance())
                            
                            .b((b_2<DirectoryNode>) h::onNext);

                    h.onComplete();
                }
            });

        } else {
            Timber.d("Reading files in %s", StringUtils.join(query, "/"));

            // The first path part is compared exactly with each device's friendly name; no match
            // gives an empty, completing stream, and several matches are all browsed with their
            // results merged.
            String serviceName = query[0];
            AndroidUpnpService upnp = this.getUpnpService();

            if(upnp == null) {
                o = Observable.error((Throwable) new IllegalStateException("UPnP service is NULL"));
            } else {
                final Registry registry = upnp.getRegistry();

                o = Observable.fromIterable(registry.getRemoteDevices())

                        .filter((Predicate<RemoteDevice>) device -> serviceName.equals(device.getDetails().getFriendlyName()))
                        .flatMap((Function) (Function<RemoteDevice, ObservableSource>) UpnpBrowser::flattenServices)
                        .filter((Predicate<RemoteService>) UpnpBrowser::isContentDirectory)
                        // Flags 3: both directories (1) and files (2)
                        .flatMap((Function) (Function<RemoteService, ObservableSource>) service -> browseService(this, query, 3, service));
            }
        }

        return o;
    }

    /**
     * Lists containerId's direct children with one Browse action per subscription. At the query's
     * last level it emits files (options bit 2), then directories (bit 1), and completes; above
     * that level it caches every child container and recurses into those titled query[level + 1].
     * A failed action reaches the subscriber as a RuntimeException error.
     */
    final Observable<MediaNode> getContainerFiles(final Service service, final String containerId, final String[] query, final int level, final int options)
    {
        Timber.d("getContainerFiles(" + service + ", " + containerId + ", " + StringUtils.join(query, "/")
                + "," + level + "," + options + ")");

        AndroidUpnpService upnp = this.getUpnpService();
        Observable<MediaNode> o;

        if(upnp == null) {
            o = Observable.error(new IllegalStateException("IPnP service is NULL"));
        } else {
            o = Observable.create((ObservableOnSubscribe<MediaNode>) h -> {
                // Nothing is emitted here directly; the subscriber only hears from the callbacks
                // of this Browse action.
                upnp.getControlPoint().execute(new Browse(service, containerId, BrowseFlag.DIRECT_CHILDREN) {
                    @Override
                    public void received(ActionInvocation actionInvocation, DIDLContent didl) {
                        Timber.d("received: " + actionInvocation + ", " + didl);
                        // Last level means level equals query.length - 1, e.g. level 1 for
                        // ["Server","Films"].
                        if(level == query.length - 1) { // Query the current level
                            if ((options & 2) == 2) {
                                // Files
                                com.b.a.e_2.a(didl.getItems())
                                        .a((b_2<Item>) obj -> {
                                            // Cache the file under its directory path
                                            FileCache cache = fileCache;
                                            // Example: query ["Server","Films"], level 1 and title
                                            // "Movie" give "Server/Films/Movie", which getFile
                                            // finds from "/Server/Films/Movie".
                                            String key = joinPath(query, level) + "/" + obj.getTitle();
                                            FileNode fInfo = toFileNode(obj);

                                            // A second item with the same title in this directory
                                            // replaces the first in the cache.
                                            cache.cache.put(key, fInfo);
                                            Timber.d("Added file '%s' to cache: %s", key, fInfo.toString());
                                        })
                                        .a((c_2<Item, FileNode>) UpnpBrowser::toFileNode)
                                        .b((b_2<FileNode>) h::onNext);
                            }
                            // Directories are cached under the same prefix, so a later browse of
                            // "Server/Films/<title>" starts at that container.
                            if ((options & 1) == 1) {
                                // Directories
                                com.b.a.e_2.a(didl.getContainers())
                                        .a((b_2<Container>) cont -> {
                                            // Cache the directory under its parent path
                                            dirCache.addDirectory(joinPath(query, level) + "/" + cont.getTitle(), cont);
                                        })
                                        .a((c_2<Container, DirectoryNode>) UpnpBrowser::toDirectoryNode)
                                        .b((b_2<DirectoryNode>) h::onNext);
                            }
                            // Completes after both passes; with options 0 the stream completes
                            // empty.
                            h.onComplete();
                        } else { // Descend one level
                            final int currLevel = level + 1;
                            final String name = query[currLevel];
                            // Every container at this level is cached, not just the match, so
                            // sibling paths can later be browsed directly.
                            Observable.fromIterable(didl.getContainers())

                                    .doOnNext((Consumer<Container>) cont -> dirCache.addDirectory(joinPath(query, level) + "/" + cont.getTitle(), cont))
                                    .filter((Predicate<Container>) cont -> {
                                        // Exact, case-sensitive title match; no match completes
                                        // the stream empty, and containers sharing the title are
                                        // all descended with their results merged.
                                        return cont.getTitle().equals(name);
                                    }) // Current level check

                                    .flatMap((Function<Container, ObservableSource<MediaNode>>) container -> getContainerFiles(service, container.getId(), query, currLevel, options))
                                    .subscribe(h::onNext, h::onError, h::onComplete);
                        }
                    }

                    @Override
                    public void updateStatus(Status status) {
                        // Status updates are only logged; they neither emit nor end the stream.
                        Timber.w("UPnP status: " + status);
                    }

                    @Override
                    public void failure(ActionInvocation invocation, UpnpResponse operation, String e) {
                        // The failure text becomes the error message, and the stream ends with
                        // that error.
                        h.onError(new RuntimeException(e));
                    }
                });
            });
        }

        return o;
    }

    @Override
    public final FileNode getFile(String path) {
        // Returns null until a browse of that directory has cached the file. The cache keys have no
        // leading "/", the paths below a mount point have one.
        return fileCache.get(path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Accessors of the helper classes (ItemMapper, ContainerMapper, RemoteDeviceMapper,
     * RemoteServiceFilter, RemoteServiceMapper).
     */
    static FileNode fileNodeOf(Item item) {
        return toFileNode(item);
    }

    static DirectoryNode directoryNodeOf(Container container) {
        return toDirectoryNode(container);
    }

    static ObservableSource servicesOf(RemoteDevice device) throws Exception {
        return flattenServices(device);
    }

    static boolean isContentDirectoryService(RemoteService service) throws Exception {
        return isContentDirectory(service);
    }

    static ObservableSource browseContentDirectory(UpnpBrowser self, String[] query, int flags, RemoteService service) throws Exception {
        return browseService(self, query, flags, service);
    }

    /**
     * Asks the profile on every call, so a service that appears or goes away between calls is
     * noticed.
     */
    private AndroidUpnpService getUpnpService() {
        return upnpService.getService();
    }

    /**
     * Hours, minutes and seconds of one or two digits each, then exactly three fraction digits,
     * e.g. "0:45:10.000"; all four groups are required.
     */
    static Pattern DURATION_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})\\.(\\d{3})");

    /**
     * Containers keyed by path; addDirectory overwrites an existing key and returns the new node.
     */
    final class DirectoryCache extends Cache<DirectoryNode> {

        final DirectoryNode addDirectory(String path, Container container) {
            DirectoryNode dInfo = toDirectoryNode(container);

            cache.put(path, dInfo);
            Timber.d("Added path '%s' to cache: %s", path, dInfo.toString());

            return dInfo;
        }
    }

    final class FileCache extends Cache<FileNode> {
    }

    /**
     * Least-recently-used store capped at 50 entries per cache; once it is full, adding evicts the
     * entry used longest ago, so getFile or a cached browse can miss for paths seen earlier.
     */
    class Cache<T extends MediaNode> {
        LruCache<String, T> cache = new LruCache<>(50);

        final T get(String obj) {
            return cache.get(obj);
        }
    }
}
