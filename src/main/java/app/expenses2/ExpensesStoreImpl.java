/*
 * Keeps ExpensesStore data in memory. An EnumMap from ExpenseCategory to Expenses is created on
 * the first putExpenses and dropped by clear(), and single fields hold the card expenses, their
 * amount and the Starressa card expenses. Reading a category works whether or not the map exists,
 * and anything never stored reads as null.
 */
package app.expenses2;

import com.welnevo.app.domain.entities.my_expenses.CardExpenses;
import com.welnevo.app.domain.entities.my_expenses.Expenses;
import com.welnevo.app.domain.entities.my_expenses.StarressaCardExpenses;

import java.util.EnumMap;
import java.util.Map;

import app.expenses.usecase.ExpenseCategory;

public final class ExpensesStoreImpl implements ExpensesStore {
   public EnumMap<ExpenseCategory, Expenses> expensesByType;
   public CardExpenses cardExpenses;
   public double amount;
   public StarressaCardExpenses starressaCardExpenses;

   /**
    * Maps the category to null instead of removing it, and does nothing before the first put;
    * either way getExpenses then returns null for it.
    */
   public void clearExpenses(ExpenseCategory type) {
      Map<ExpenseCategory, Expenses> expensesMap = this.expensesByType;
      if (expensesMap != null) {
         expensesMap.put(type, null);
      }

   }

   public StarressaCardExpenses getStarressaCardExpenses() {
      return this.starressaCardExpenses;
   }

   public Expenses getExpenses(ExpenseCategory type) {
      EnumMap<ExpenseCategory, Expenses> expensesMap = this.expensesByType;
      return expensesMap != null ? expensesMap.get(type) : null;
   }

   /**
    * Drops the category map itself, so the next putExpenses starts a new empty one.
    */
   public void clear() {
      this.cardExpenses = null;
      this.amount = 0.0D;
      this.starressaCardExpenses = null;
      this.expensesByType = null;
   }

   /**
    * The amount goes back to 0.0 along with the card expenses, while clearStarressaCardExpenses
    * leaves the amount as it is.
    */
   public void clearCardExpenses() {
      this.cardExpenses = null;
      this.amount = 0.0D;
   }

   public double getAmount() {
      return this.amount;
   }

   public void setCardExpenses(CardExpenses cardExpenses) {
      this.cardExpenses = cardExpenses;
   }

   public void setAmount(double amount) {
      this.amount = amount;
   }

   public void setStarressaCardExpenses(StarressaCardExpenses cardExpenses) {
      this.starressaCardExpenses = cardExpenses;
   }

   public void clearStarressaCardExpenses() {
      this.starressaCardExpenses = null;
   }

   public CardExpenses getCardExpenses() {
      return this.cardExpenses;
   }

   /**
    * A second put for the same category replaces the earlier Expenses; a null value is kept as an
    * entry that reads back as null.
    */
   public void putExpenses(Expenses expenses, ExpenseCategory type) {
      if (this.expensesByType == null) {
         this.expensesByType = new EnumMap<>(ExpenseCategory.class);
      }

      Map<ExpenseCategory, Expenses> expensesMap = this.expensesByType;
      if (expensesMap != null) {
         expensesMap.put(type, expenses);
      }

   }
}
