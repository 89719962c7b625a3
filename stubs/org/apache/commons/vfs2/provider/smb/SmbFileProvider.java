package org.apache.commons.vfs2.provider.smb;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

import org.apache.commons.vfs2.Capability;
import org.apache.commons.vfs2.FileName;
import org.apache.commons.vfs2.FileSystem;
import org.apache.commons.vfs2.FileSystemOptions;
import org.apache.commons.vfs2.provider.AbstractOriginatingFileProvider;
import org.apache.commons.vfs2.provider.HostFileNameParser;

/**
 * Stand-in for commons-vfs2's smb provider, which lives in the vfs2 sandbox and is not served: a
 * small read-only provider for smb://[user:password@]host/share/path URLs. jcifs 1.3.17 does the
 * work (jcifs.smb.SmbFile); this class and its two helpers only present it to commons-vfs2 2.2.
 */
public class SmbFileProvider extends AbstractOriginatingFileProvider {

    static final Collection<Capability> CAPABILITIES = Collections.unmodifiableCollection(Arrays.asList(
            Capability.GET_TYPE, Capability.READ_CONTENT, Capability.LIST_CHILDREN,
            Capability.GET_LAST_MODIFIED, Capability.URI));

    public SmbFileProvider() {
        // Unlike the sandbox provider's SmbFileNameParser, this parser keeps the share out of the
        // root name.
        setFileNameParser(new HostFileNameParser(139));
    }

    @Override
    protected FileSystem doCreateFileSystem(FileName rootName, FileSystemOptions options) {
        return new SmbFileSystem(rootName, options);
    }

    @Override
    public Collection<Capability> getCapabilities() {
        return CAPABILITIES;
    }
}
