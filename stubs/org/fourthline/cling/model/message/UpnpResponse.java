package org.fourthline.cling.model.message;

/**
 * Stand-in for cling's {@code org.fourthline.cling.model.message.UpnpResponse} (cling is not
 * served): the status code and message of a failed action.
 */
public class UpnpResponse {

    private final int statusCode;
    private final String statusMessage;

    public UpnpResponse(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    @Override
    public String toString() {
        return statusCode + " " + statusMessage;
    }
}
