package org.apache.commons.vfs2.provider.smb;

import java.io.InputStream;

import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;

import org.apache.commons.vfs2.FileType;
import org.apache.commons.vfs2.provider.AbstractFileName;
import org.apache.commons.vfs2.provider.AbstractFileObject;
import org.apache.commons.vfs2.provider.GenericFileName;

/**
 * Part of the smb provider stand-in (see SmbFileProvider): one file or folder, read through a
 * jcifs SmbFile (folders get the trailing '/' jcifs wants).
 */
final class SmbFileObject extends AbstractFileObject<SmbFileSystem> {

    private SmbFile file;

    SmbFileObject(AbstractFileName name, SmbFileSystem fileSystem) {
        super(name, fileSystem);
    }

    private String url(boolean folder) throws Exception {
        final GenericFileName name = (GenericFileName) getName();
        final StringBuilder url = new StringBuilder("smb://");
        // Credentials go into the url text here; commons-vfs's SMB object gives them to jcifs as
        // NtlmPasswordAuthentication, with the domain.
        if (name.getUserName() != null) {
            url.append(name.getUserName());
            if (name.getPassword() != null) {
                url.append(':').append(name.getPassword());
            }
            url.append('@');
        }
        url.append(name.getHostName());
        if (name.getPort() != name.getDefaultPort() && name.getPort() > 0) {
            url.append(':').append(name.getPort());
        }
        url.append(name.getPathDecoded());
        if (folder && url.charAt(url.length() - 1) != '/') {
            url.append('/');
        }
        return url.toString();
    }

    @Override
    protected void doAttach() throws Exception {
        file = new SmbFile(url(false));
        if (file.exists() && file.isDirectory()) {
            file = new SmbFile(url(true));
        }
    }

    @Override
    protected void doDetach() {
        file = null;
    }

    @Override
    protected FileType doGetType() throws Exception {
        if (!file.exists()) {
            return FileType.IMAGINARY;
        }
        return file.isDirectory() ? FileType.FOLDER : FileType.FILE;
    }

    @Override
    protected String[] doListChildren() throws Exception {
        final String[] names = file.list();
        for (int i = 0; i < names.length; i++) {
            if (names[i].endsWith("/")) {
                names[i] = names[i].substring(0, names[i].length() - 1);
            }
        }
        return names;
    }

    @Override
    protected long doGetContentSize() throws Exception {
        return file.length();
    }

    @Override
    protected long doGetLastModifiedTime() throws Exception {
        return file.lastModified();
    }

    @Override
    protected InputStream doGetInputStream() throws Exception {
        return new SmbFileInputStream(file);
    }
}
