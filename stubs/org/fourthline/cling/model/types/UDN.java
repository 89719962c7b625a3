package org.fourthline.cling.model.types;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.types.UDN} (cling is not served): a
 * device's unique name.
 */
public class UDN {

    private final String identifierString;

    public UDN(String identifierString) {
        this.identifierString = identifierString;
    }

    public String getIdentifierString() {
        return identifierString;
    }

    @Override
    public String toString() {
        return "uuid:" + identifierString;
    }
}
