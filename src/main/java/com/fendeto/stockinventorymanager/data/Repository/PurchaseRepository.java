/*
 * Offers purchase inserts through PurchaseDao as a Completable, so the insert runs only when
 * subscribed and each subscription inserts again.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import com.fendeto.stockinventorymanager.data.dao.PurchaseDao;
import com.fendeto.stockinventorymanager.data.model.Purchase;

import io.reactivex.Completable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PurchaseRepository {
    PurchaseDao purchaseDao;

    @Inject
    public PurchaseRepository(PurchaseDao purchaseDao) {
        this.purchaseDao = purchaseDao;
    }

    public Completable insertPurchase(Purchase purchases) {
        return Completable.fromAction(() -> purchaseDao.insertPurchase(purchases));
    }
}
