/*
 * Lets Dagger build ExpensesRepository. create wraps a provider of ExpensesDao, and each get call
 * asks that provider for a DAO and builds a new repository from it.
 */
package com.fendeto.stockinventorymanager.data.Repository;

import com.fendeto.stockinventorymanager.data.dao.ExpensesDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExpensesRepository_Factory implements Factory<ExpensesRepository> {
  private final Provider<ExpensesDao> expensesDaoProvider;

  public ExpensesRepository_Factory(Provider<ExpensesDao> expensesDaoProvider) {
    this.expensesDaoProvider = expensesDaoProvider;
  }

  @Override
  public ExpensesRepository get() {
    return provideInstance(expensesDaoProvider);
  }

  public static ExpensesRepository provideInstance(
      Provider<ExpensesDao> expensesDaoProvider) {
    return new ExpensesRepository(expensesDaoProvider.get());
  }

  public static ExpensesRepository_Factory create(
      Provider<ExpensesDao> expensesDaoProvider) {
    return new ExpensesRepository_Factory(expensesDaoProvider);
  }

  /**
   * Builds a repository from a DAO that has already been obtained, without going through a
   * provider.
   */
  public static ExpensesRepository newExpensesRepository(ExpensesDao expensesDao) {
    return new ExpensesRepository(expensesDao);
  }
}
