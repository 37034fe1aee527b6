package com.zalremex.jsonviewer.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.zalremex.jsonviewer.modal.JsonFileData;

import java.util.List;

@Dao
public interface JsonFileDataDao {

    /**
     * Every row whose fileType equals type, newest first.
     */
    @Query("SELECT * FROM JsonFileData WHERE fileType = :type ORDER BY updateTime DESC")
    List<JsonFileData> GetJsonFileList(String type);

    @Insert
    void insertData(JsonFileData jsonFileData);

    /**
     * Deletes the row with the same id as jsonFileData.
     */
    @Delete
    void deleteData(JsonFileData jsonFileData);

    /**
     * The number of rows stored with this filePath; 0 when there is none.
     */
    @Query("SELECT COUNT(*) FROM JsonFileData WHERE filePath = :filePath")
    int isDataExist(String filePath);
}
