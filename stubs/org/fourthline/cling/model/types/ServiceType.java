package org.fourthline.cling.model.types;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.types.ServiceType} (cling is not
 * served): a service's type, e.g. ContentDirectory version 1.
 */
public class ServiceType {

    private final String namespace;
    private final String type;
    private final int version;

    public ServiceType(String namespace, String type, int version) {
        this.namespace = namespace;
        this.type = type;
        this.version = version;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getType() {
        return type;
    }

    public int getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "urn:" + namespace + ":service:" + type + ":" + version;
    }
}
