package org.apache.commons.vfs2.provider.smb;

import java.util.Collection;

import org.apache.commons.vfs2.Capability;
import org.apache.commons.vfs2.FileName;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemOptions;
import org.apache.commons.vfs2.provider.AbstractFileName;
import org.apache.commons.vfs2.provider.AbstractFileSystem;

/**
 * Part of the smb provider stand-in (see SmbFileProvider): one SMB host; its files are jcifs
 * SmbFiles.
 */
final class SmbFileSystem extends AbstractFileSystem {

    SmbFileSystem(FileName rootName, FileSystemOptions options) {
        super(rootName, null, options);
    }

    @Override
    protected FileObject createFile(AbstractFileName name) {
        return new SmbFileObject(name, this);
    }

    @Override
    protected void addCapabilities(Collection<Capability> caps) {
        caps.addAll(SmbFileProvider.CAPABILITIES);
    }
}
