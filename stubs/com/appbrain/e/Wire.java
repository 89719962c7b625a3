package com.appbrain.e;

import com.appbrain.codec.DecodeException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Part of the stand-in of the AppBrain SDK's message runtime (the SDK is not served): the byte form of
 * the stand-in messages. A message is its fields in order, each a type tag and the value (null,
 * String, int, long or boolean). The form is this stand-in's own; no server reads it.
 */
public final class Wire {
    private static final int NULL = 0;
    private static final int STRING = 1;
    private static final int INT = 2;
    private static final int LONG = 3;
    private static final int BOOLEAN = 4;

    private Wire() {
    }

    /** Writes the fields in order. */
    public static byte[] write(Object... fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            for (Object field : fields) {
                if (field == null) {
                    out.writeByte(NULL);
                } else if (field instanceof String) {
                    out.writeByte(STRING);
                    out.writeUTF((String) field);
                } else if (field instanceof Integer) {
                    out.writeByte(INT);
                    out.writeInt((Integer) field);
                } else if (field instanceof Long) {
                    out.writeByte(LONG);
                    out.writeLong((Long) field);
                } else if (field instanceof Boolean) {
                    out.writeByte(BOOLEAN);
                    out.writeBoolean((Boolean) field);
                } else {
                    throw new IllegalArgumentException("Not a message field: " + field.getClass());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Reads the fields back in the order they were written. */
    public static final class Reader {
        private final DataInputStream in;

        public Reader(byte[] data) {
            in = new DataInputStream(new ByteArrayInputStream(data));
        }

        private Object next(int expected) throws DecodeException {
            try {
                int tag = in.readUnsignedByte();
                if (tag == NULL && expected == STRING) {
                    return null;
                }
                if (tag != expected) {
                    throw new DecodeException("Field type " + tag + ", expected " + expected);
                }
                switch (tag) {
                    case STRING:
                        return in.readUTF();
                    case INT:
                        return in.readInt();
                    case LONG:
                        return in.readLong();
                    default:
                        return in.readBoolean();
                }
            } catch (IOException e) {
                throw new DecodeException("Message cut short", e);
            }
        }

        public String string() throws DecodeException {
            return (String) next(STRING);
        }

        public int integer() throws DecodeException {
            return (Integer) next(INT);
        }

        public long longValue() throws DecodeException {
            return (Long) next(LONG);
        }

        public boolean bool() throws DecodeException {
            return (Boolean) next(BOOLEAN);
        }
    }
}
