package com.zalremex.jsonviewer.modal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One opened JSON document in the history table. It is bound to list rows, so it is observable,
 * and it is passed between screens as the "modal" extra, so it is Parcelable. BaseObservable's own
 * field is transient, which Room leaves out of the table.
 */
@Entity(tableName = "JsonFileData")
public class JsonFileData extends BaseObservable implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private int id;
    private String fileType;
    private String fileName;
    /**
     * The document's URI as a string.
     */
    private String filePath;
    private long size;
    /**
     * Milliseconds since the epoch.
     */
    private long updateTime;
    private String userId;

    public JsonFileData() {
    }

    @Ignore
    protected JsonFileData(Parcel in) {
        id = in.readInt();
        fileType = in.readString();
        fileName = in.readString();
        filePath = in.readString();
        size = in.readLong();
        updateTime = in.readLong();
        userId = in.readString();
    }

    public static final Creator<JsonFileData> CREATOR = new Creator<JsonFileData>() {
        @Override
        public JsonFileData createFromParcel(Parcel in) {
            return new JsonFileData(in);
        }

        @Override
        public JsonFileData[] newArray(int size) {
            return new JsonFileData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(fileType);
        dest.writeString(fileName);
        dest.writeString(filePath);
        dest.writeLong(size);
        dest.writeLong(updateTime);
        dest.writeString(userId);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * updateTime as "dd MMM yyyy, hh:mm a" in the default locale, e.g. "05 Mar 2024, 02:30 PM".
     */
    public String getDate() {
        return new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(updateTime));
    }
}
