package org.fourthline.cling.android;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Arrays;
import java.util.UUID;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.DeviceDetails;
import org.fourthline.cling.model.meta.DeviceIdentity;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

/**
 * Stand-in only (no such class in cling, which is not served): a UPnP media server as the control
 * point sees it on the network, whose ContentDirectory serves a local folder. Object "0" is the
 * folder; every other object id is the path of a file or folder below it ("Films/a.mp4"). A folder
 * is a container, a file an item with one resource, its file: URL. The UDN is made from the
 * folder's path, so it stays the same from run to run.
 */
public final class FolderMediaServer extends RemoteDevice {

    public static final String FRIENDLY_NAME = "Local media";

    public FolderMediaServer(File folder) {
        super(new DeviceIdentity(new UDN(UUID.nameUUIDFromBytes(folder.getAbsolutePath().getBytes()).toString())),
                new DeviceDetails(FRIENDLY_NAME),
                new ContentDirectory(folder));
    }

    /**
     * The ContentDirectory service: Browse of an object's children or of its own metadata.
     */
    static final class ContentDirectory extends RemoteService {

        private final File root;

        ContentDirectory(File root) {
            super(new ServiceType("schemas-upnp-org", "ContentDirectory", 1));
            this.root = root;
        }

        @Override
        public void invoke(ActionInvocation invocation) throws Exception {
            if (!"Browse".equals(invocation.getActionName())) {
                super.invoke(invocation);
            }
            final String objectId = String.valueOf(invocation.getInput("ObjectID"));
            final File object = resolve(objectId);
            final DIDLContent content = new DIDLContent();
            if (invocation.getInput("BrowseFlag") == BrowseFlag.METADATA) {
                add(content, object);
            } else {
                final File[] children = object.listFiles();
                if (children != null) {
                    Arrays.sort(children);
                    for (File child : children) {
                        add(content, child);
                    }
                }
            }
            invocation.setOutput("Result", content);
            invocation.setOutput("NumberReturned", content.getCount());
            invocation.setOutput("TotalMatches", content.getCount());
        }

        /**
         * The file of an object id; an id that names nothing below the folder is refused.
         */
        private File resolve(String objectId) throws IOException {
            final File file = "0".equals(objectId) ? root : new File(root, objectId);
            final String rootPath = root.getCanonicalPath();
            final String path = file.getCanonicalPath();
            if (!file.exists() || !(path.equals(rootPath) || path.startsWith(rootPath + File.separator))) {
                throw new IOException("No such object: " + objectId);
            }
            return file;
        }

        private String idOf(File file) throws IOException {
            final String rootPath = root.getCanonicalPath();
            final String path = file.getCanonicalPath();
            return path.equals(rootPath) ? "0" : path.substring(rootPath.length() + 1).replace(File.separatorChar, '/');
        }

        private String parentIdOf(File file) throws IOException {
            final String id = idOf(file);
            if ("0".equals(id)) {
                return "-1";
            }
            final int slash = id.lastIndexOf('/');
            return slash < 0 ? "0" : id.substring(0, slash);
        }

        private void add(DIDLContent content, File file) throws IOException {
            if (file.isDirectory()) {
                final String[] names = file.list();
                content.addContainer(new Container(idOf(file), parentIdOf(file), file.getName(),
                        names == null ? 0 : names.length));
            } else if (file.isFile()) {
                final String mimeType = URLConnection.guessContentTypeFromName(file.getName());
                final Res res = new Res(mimeType == null ? "application/octet-stream" : mimeType, file.length(), null,
                        null, file.toURI().toString());
                content.addItem(new Item(idOf(file), parentIdOf(file), file.getName(), res));
            }
        }
    }
}
