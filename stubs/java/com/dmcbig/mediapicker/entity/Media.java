// Replaces: MediaPicker (com.dmcbig.mediapicker, dmcBig/MediaPicker) - the picked media entity.
package com.dmcbig.mediapicker.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picked image or video. The code reads some fields under obfuscated names: oo8808 is path,
 * 〇o0O8〇O is name, Oo〇OO〇〇 is size, o880Oo80 is a second path (an edited copy of the media);
 * the picker fills each pair alike.
 */
public class Media implements Parcelable {

    public String path;
    public String oo8808;
    public String name;
    public String 〇o0O8〇O;
    public String extension;
    public long time;
    public int mediaType;
    public long size;
    public long Oo〇OO〇〇;
    public int id;
    public String parentDir;
    public String o880Oo80;

    public Media(String path, String name, long time, int mediaType, long size, int id, String parentDir) {
        this.path = path;
        this.oo8808 = path;
        this.name = name;
        this.〇o0O8〇O = name;
        this.extension = extensionOf(name != null ? name : path);
        this.time = time;
        this.mediaType = mediaType;
        this.size = size;
        this.Oo〇OO〇〇 = size;
        this.id = id;
        this.parentDir = parentDir;
    }

    /** A media for a file path, named after the file; size is the file's length. */
    public Media(String path) {
        this(path, path != null ? new java.io.File(path).getName() : null, System.currentTimeMillis() / 1000,
                0, path != null ? new java.io.File(path).length() : 0, 0,
                path != null ? new java.io.File(path).getParent() : null);
    }

    protected Media(Parcel in) {
        path = in.readString();
        oo8808 = in.readString();
        name = in.readString();
        〇o0O8〇O = in.readString();
        extension = in.readString();
        time = in.readLong();
        mediaType = in.readInt();
        size = in.readLong();
        Oo〇OO〇〇 = in.readLong();
        id = in.readInt();
        parentDir = in.readString();
        o880Oo80 = in.readString();
    }

    /** A copy of this media. */
    public Media Oo0() {
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return new Media(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static String extensionOf(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot) : "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(oo8808);
        dest.writeString(name);
        dest.writeString(〇o0O8〇O);
        dest.writeString(extension);
        dest.writeLong(time);
        dest.writeInt(mediaType);
        dest.writeLong(size);
        dest.writeLong(Oo〇OO〇〇);
        dest.writeInt(id);
        dest.writeString(parentDir);
        dest.writeString(o880Oo80);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Media)) {
            return false;
        }
        Media other = (Media) o;
        return path != null ? path.equals(other.path) : other.path == null;
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
