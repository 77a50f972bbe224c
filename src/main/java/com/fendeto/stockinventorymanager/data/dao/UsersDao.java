/*
 * Declares Room queries on the users table: list all users, count them, look one up by username
 * and password as a Single, and insert, update or delete a Users entity.
 */
package com.fendeto.stockinventorymanager.data.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.fendeto.stockinventorymanager.data.model.Users;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface UsersDao {

    @Query("SELECT * FROM users")
    List<Users> getAll();

    @Query("SELECT * from users where userName = :username AND password = :password")
    Single<Users> loginUser(String username, String password);

    @Query("SELECT COUNT(*) from users")
    int countUsers();

    /**
     * IGNORE skips a conflicting registration silently instead of throwing.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void register(Users user);

    @Update(onConflict = OnConflictStrategy.IGNORE)
    public void update(Users user);


    @Delete
    void delete(Users user);

}
