/*
 * Answers UPnP media-server calls from page JavaScript. JSON_getServerListSync starts from
 * playerController and goes through mapper singletons to the Cling registry's devices, then
 * returns them as a JSON array of FriendlyName and UDN. openServer finds devices whose UDN equals
 * the given string and runs a Browse of root object "0" on each of their ContentDirectory
 * services. It blocks until every browse ends and then calls stbUPnP.onOpenServer with the
 * collected items. The remaining methods log their arguments, and openContext and openPage also
 * send a fixed reply.
 */
package com.telvovia.stbemu.jsbridge;

import android.webkit.JavascriptInterface;

import com.b.a.d_2;
import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.player.ui.BrowserView;
import com.telvovia.stbemu.tvhelper.DeviceHelperBase;
import com.telvovia.webbridge.SaltProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

import timber.log.Timber;

public class UpnpJsInterface
extends DeviceHelperBase {
    public UpnpJsInterface(BrowserView browserView) {
        super(browserView);
    }

    @Override
    @JavascriptInterface
    public void init() {
        super.init();
        this.logStub(new Object[0]);
    }

    @JavascriptInterface
    public String JSON_getServerListSync() {
        // Goes from playerController through ProfileIdMapper, RegistryMapper and DevicesMapper to
        // the registry's devices, then through the later mappers ending in DeviceInfoMapper.
        com.b.a.e_2 stream = ((com.b.a.e_2)d_2.b(this.playerController).a(ProfileIdMapper.getInstance()).a(RegistryMapper.getInstance()).a(DevicesMapper.getInstance()).a(DeviceStreamMapper.getInstance()).a(DefaultDeviceStream.getInstance())).a(DeviceLogger.getInstance()).a(DeviceInfoMapper.getInstance());
        com.b.a.a.d_2 arrayFactory = DeviceInfoArrayFactory.getInstance();
        // Collect the stream into a DeviceInfo array
        Iterator iterator = stream.a;
        // Drains the iterator into a list first, because the element count is only known once
        // iteration ends.
        List list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        int size = list.size();
        // The limit is Integer.MAX_VALUE minus 8 (2147483647 - 8 = 2147483639). Any list this
        // large is rejected before arrays are sized.
        if (size >= 2147483639L) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
        Object[] source = list.toArray(com.b.a.b.a_2.a(size, new Object[0]));
        // The cast below only succeeds if this array's runtime type is DeviceInfo[];
        // newDeviceInfoArray builds exactly such an array.
        Object[] target = (Object[]) arrayFactory.a(size);
        System.arraycopy(source, 0, target, 0, size);
        DeviceInfo[] devices = (DeviceInfo[]) target;
        // Gson writes each DeviceInfo as an object, for example
        // [{"FriendlyName":"Den","UDN":"uuid-1"}]. The script receives the value from
        // logStubReturn.
        return this.logStubReturn(SaltProvider.gson().toJson(devices), new Object[0]);
    }

    static void logDevice(Device device) {
        Timber.d("device: %s", device);
    }

    /**
     * Allocates a DeviceInfo array of the requested length, so a size of 0 gives an empty array.
     */
    static DeviceInfo[] newDeviceInfoArray(int size) {
        return new DeviceInfo[size];
    }

    @JavascriptInterface
    public void openServer(final String string) {
        // Gathers BrowseItems from every browse. Only the blockingSubscribe consumer adds to it,
        // and that consumer runs on the calling thread.
        final ArrayList arrayList = new ArrayList();
        // flatMap keeps the AndroidUpnpService in scope, because the inner chain needs both its
        // registry and its control point.
        Observable.just(this.playerController).map(UpnpServiceMapper.getInstance()).flatMap((Function)new Function(){
            @Override
            public final Object apply(Object object) {
                final AndroidUpnpService androidUpnpService = (AndroidUpnpService)object;
                return Observable.just(androidUpnpService.getRegistry()).map(RegistryDevicesMapper.getInstance()).flatMap(CollectionStreamMapper.getInstance()).filter((Predicate)new Predicate(){
                    @Override
                    public final boolean test(Object object) throws Exception {
                        // Devices match on the exact UDN identifier string. If none match, the
                        // stream is empty and the page receives [].
                        return ((Device)object).getIdentity().getUdn().getIdentifierString().equals(string);
                    }
                }).map(DeviceServicesMapper.getInstance()).flatMap(ServiceArrayStreamMapper.getInstance()).filter(ContentDirectoryFilter.getInstance()).flatMap((Function)new Function(){
                    @Override
                    public final Object apply(Object object) {
                        final Service service = (Service)object;
                        return Observable.create((ObservableOnSubscribe)new ObservableOnSubscribe(){

                            @Override
                            public final void subscribe(final ObservableEmitter emitter) throws Exception {
                                // Browses direct children of root object "0". get() waits for the
                                // executed action, so subscribe does not return before that browse
                                // finishes.
                                androidUpnpService.getControlPoint().execute(new Browse(service, "0", BrowseFlag.DIRECT_CHILDREN){

                                    @Override
                                    public final void failure(ActionInvocation actionInvocation, UpnpResponse upnpResponse, String string) {
                                        Timber.e(string);
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public final void received(ActionInvocation actionInvocation, DIDLContent dIDLContent) {
                                        Timber.d("received: %s, %s", actionInvocation, dIDLContent);
                                        com.b.a.e_2.a(dIDLContent.getItems()).b(new com.b.a.a.b_2(){

                                            @Override
                                            public final void a(Object object) {
                                                // Items are sent with content type 62 and, below,
                                                // containers with 61. Items go first, and each
                                                // carries only an ID, a title and an empty Resources
                                                // list.
                                                BrowseItem browseItem = UpnpJsInterface.this.new BrowseItem(((Item)object).getId(), ((Item)object).getTitle(), 62);
                                                emitter.onNext(browseItem);
                                            }
                                        });
                                        com.b.a.e_2.a(dIDLContent.getContainers()).b(new com.b.a.a.b_2(){

                                            @Override
                                            public final void a(Object object) {
                                                BrowseItem browseItem = UpnpJsInterface.this.new BrowseItem(((Container)object).getId(), ((Container)object).getTitle(), 61);
                                                emitter.onNext(browseItem);
                                            }
                                        });
                                    }

                                    @Override
                                    public final void updateStatus(Browse.Status status) {
                                        Timber.d("UPnP status: %s", status);
                                        // Only OK and NO_CONTENT complete the stream; any other
                                        // status is just logged.
                                        if (status == Browse.Status.OK || status == Browse.Status.NO_CONTENT) {
                                            emitter.onComplete();
                                        }
                                    }
                                }).get();
                            }
                        });
                    }
                });
            }
        }).blockingSubscribe((Consumer)new Consumer(){
            // blockingSubscribe holds this JavaScript call until all browses finish. An error goes
            // to LogErrorConsumer, and the items gathered so far are still sent.
            @Override
            public final void accept(Object object) {
                arrayList.add((BrowseItem)object);
            }
        }, LogErrorConsumer.getInstance());
        String string2 = SaltProvider.gson().toJson(arrayList);
        Timber.d("--> %s", string2);
        // The JSON array is spliced in as the first argument of stbUPnP.onOpenServer, followed by
        // false.
        this.host.runJavascript("stbUPnP.onOpenServer(" + string2 + ", false)");
    }

    static boolean isContentDirectory(Service service) throws Exception {
        // Compares only the type name, without version, so ContentDirectory services of any
        // version pass.
        return "ContentDirectory".equals(service.getServiceType().getType());
    }

    @JavascriptInterface
    public void openContext(String string) {
        this.logStub(new Object[]{string});
        // Logs the call and always reports an empty list to the page.
        this.host.runJavascript("stbUPnP.onOpenContext([], false)");
    }

    @JavascriptInterface
    public void setFilterName(String string) {
        this.logStub(new Object[]{string});
    }

    @JavascriptInterface
    public void setFilterType(int n) {
        this.logStub(new Object[]{n});
    }

    @JavascriptInterface
    public void openPage(int n) {
        this.logStub(new Object[]{n});
        // The page number is only logged. The reply is always the single container with ID "1",
        // title "test 1" and type 61.
        BrowseItem[] arrbrowseItem = new BrowseItem[]{this.new BrowseItem("1", "test 1", 61)};
        this.host.runJavascript("stbUPnP.onOpenPage(" + SaltProvider.gson().toJson(arrbrowseItem) + ", false)");
    }

    /**
     * Gson writes this with the keys Resources, ID, Title and ContentType. As an inner class it
     * needs an enclosing UpnpJsInterface, hence the UpnpJsInterface.this.new calls.
     */
    final class BrowseItem {
        @SerializedName("Resources")
        List<Object> resources = new ArrayList();
        @SerializedName("ID")
        String id;
        @SerializedName("Title")
        String title;
        @SerializedName("ContentType")
        int contentType;

        BrowseItem(String string, String string2, int n) {
            this.id = string;
            this.title = string2;
            this.contentType = n;
        }
    }

    /**
     * Static nested class, so it needs no enclosing instance. It copies the device's friendly name
     * and UDN when constructed.
     */
    static final class DeviceInfo {
        @SerializedName("FriendlyName")
        String friendlyName;
        @SerializedName("UDN")
        String udn;

        DeviceInfo(Device device) {
            this.friendlyName = device.getDetails().getFriendlyName();
            this.udn = device.getIdentity().getUdn().getIdentifierString();
        }
    }

}
