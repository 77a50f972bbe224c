/*
 * Wraps UsersDao for accounts. Registration is a deferred Completable, login is a one-shot Single,
 * and the user list is read synchronously on the caller's thread.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import com.fendeto.stockinventorymanager.data.dao.UsersDao;
import com.fendeto.stockinventorymanager.data.model.Users;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UsersRepository {
    private UsersDao usersDao;

    @Inject
    public UsersRepository(UsersDao usersDao) {
        this.usersDao = usersDao;
    }

    public Completable registerUser(Users users) {
        return Completable.fromAction(() -> usersDao.register(users));
    }

    public Single<Users> loginUser(String email, String password) {
        // Email and password go to the DAO query as given; the DAO decides what the Single emits
        // when no row matches.
        return usersDao.loginUser(email, password);
    }

    public List<Users> getAllUsers() {
        return usersDao.getAll();
    }
}
