package com.fendeto.stockinventorymanager.data.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A local account. The password is stored as given.
 */
@Entity(tableName = "users")
public class Users {

    /**
     * 0 means "not stored yet": the insert turns it into a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;

    private String userName;

    private String password;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
