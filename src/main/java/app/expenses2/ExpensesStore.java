/*
 * Declares an expense holder with one Expenses per ExpenseCategory, supporting put, get and
 * clearing a single category. It also holds a CardExpenses with a double amount, a separate
 * StarressaCardExpenses, and a clear() for the whole store. Each card value has a setter, getter
 * and clearer; the amount has a setter and getter.
 */
package app.expenses2;

import com.welnevo.app.domain.entities.my_expenses.CardExpenses;
import com.welnevo.app.domain.entities.my_expenses.Expenses;
import com.welnevo.app.domain.entities.my_expenses.StarressaCardExpenses;

import app.expenses.usecase.ExpenseCategory;

public interface ExpensesStore {
    void clearExpenses(ExpenseCategory category);

    StarressaCardExpenses getStarressaCardExpenses();

    Expenses getExpenses(ExpenseCategory category);

    void clear();

    void clearCardExpenses();

    double getAmount();

    void setCardExpenses(CardExpenses cardExpenses);

    void setAmount(double amount);

    void setStarressaCardExpenses(StarressaCardExpenses cardExpenses);

    void clearStarressaCardExpenses();

    CardExpenses getCardExpenses();

    void putExpenses(Expenses transactions, ExpenseCategory category);
}
