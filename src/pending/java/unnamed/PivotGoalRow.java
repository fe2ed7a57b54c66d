/*
 * Keeps a linear-solver goal row as a growable array of variables, each carrying nine
 * coefficients. The coefficients are compared from index 8 down to 0, like digits of falling
 * weight. pickPivot chooses among these vectors, updateFromRow substitutes a leaving row into the
 * goal, and addVariable and removeVariable keep the array and each variable's inBasis flag in
 * step. The cursor is shared scratch, left pointing at whatever variable was inspected last.
 */
package unnamed;

import java.util.Arrays;

/**
 * A goal row whose variables are kept in an array and compared slot by slot
 * to pick the variable to pivot on.
 */
public final class PivotGoalRow extends ArrayRow {
  /**
   * Live entries occupy indices 0 to size-1; slots beyond size may hold stale references.
   */
  public SolverVariable[] variables;
  /**
   * Scratch array used by addVariable when re-sorting.
   */
  public SolverVariable[] sortBuffer;

  public int size = 0;
  public FrameHeader cursor; // holds the variable currently being inspected

  @Override
  public final SolverVariable pickPivot(boolean[] blockedSet) {
    // Index of the best candidate so far, -1 until a variable qualifies.
    int debasisCandidate = -1;
    for (int i0 = 0; i0 < this.size; ++i0) {
      final SolverVariable candidate = this.variables[i0];
      if (blockedSet[candidate.sortKey]) { // if has already been nominated as debasis
        continue;
      }
      this.cursor.variable = candidate;
      // The first candidate needs its highest-index non-zero coefficient to be negative. A
      // positive one, or all zeros, skips the variable.
      if (debasisCandidate == -1) {
        for (int i1 = 8; i1 >= 0; --i1) {
          float basinessI1 = ((SolverVariable) this.cursor.variable).coefficients[i1];
          if (basinessI1 > 0) {
            break;
          } else if (basinessI1 < 0) {
            debasisCandidate = i0;
            break;
          }
        }
      } else { // Now that we have a candidate, compare.
        final SolverVariable chosenOne = this.variables[debasisCandidate];
        // The first differing coefficient from index 8 down decides, and equal vectors keep the
        // earlier candidate. Example: a chosen (index 8, 7) of (0, -1) against a candidate of (0,
        // -2) switches to the candidate at index 7. The result is the smallest unblocked vector
        // whenever any unblocked vector leads with a negative coefficient.
        for (int i1 = 8; i1 >= 0; --i1) {
          final float basinessChosen = chosenOne.coefficients[i1];
          final float basinessCandidate = ((SolverVariable) this.cursor.variable).coefficients[i1];
          if (basinessCandidate == basinessChosen) {
            continue;
          }
          if (basinessCandidate < basinessChosen) {
            debasisCandidate = i0;
          }
          break;
        }
      }
    }
    // null means no unblocked variable had a negative leading coefficient.
    if (debasisCandidate == -1) {
      return null;
    } else {
      return this.variables[debasisCandidate];
    }
  }

  @Override
  public final boolean isEmpty() {
    return 0 == this.size;
  }

  @Override
  public final void updateFromRow(LinearSystem system, ArrayRow row, boolean errorModified) {
    // Each variable of the leaving row gains the exit variable's coefficients scaled by its row
    // value. The goal constant gains the row constant times that value. A row without a pivot
    // changes nothing.
    final SolverVariable exitVariable = row.pivotVariable;
    if (null == exitVariable) {
      return;
    }
    final float[] exitBasis = exitVariable.coefficients;
    final RowVariables rswisVariables = row.rowVariables;
    final int rswisVariablesLen = rswisVariables.size();
    for (int iRsWisVar = 0; iRsWisVar < rswisVariablesLen; ++iRsWisVar) {
      final SolverVariable rswisVariable = rswisVariables.getVariable(iRsWisVar);
      final float rwiseValue = rswisVariables.getValue(iRsWisVar);
      this.cursor.variable = rswisVariable;
      boolean nowEmpty = true;
      // A variable already in the goal accumulates the scaled coefficients, and entries under
      // 0.0001 in magnitude snap to 0. Example: 0.5 plus 2 times -0.25 gives 0 and is cleared. If
      // all nine entries end up zero, the variable is removed through the cursor's row.
      if (rswisVariable.inBasis) {
        for (int iBasis = 0; iBasis < 9; ++iBasis) {
          ((SolverVariable) this.cursor.variable).coefficients[iBasis]
            += exitBasis[iBasis] * rwiseValue;
          if (Math.abs(((SolverVariable) this.cursor.variable).coefficients[iBasis]) < 0.0001f) {
            ((SolverVariable) this.cursor.variable).coefficients[iBasis] = 0;
          } else {
            nowEmpty = false;
          }
        }
        if (nowEmpty) {
          ((PivotGoalRow) this.cursor.row).removeVariable((SolverVariable) this.cursor.variable);
        }
      } else {
        // A new variable's coefficients are overwritten with the scaled exit coefficients, using
        // the same 0.0001 snap, and the variable is then appended.
        for (int iBasis = 0; iBasis < 9; ++iBasis) {
          final float deltaInBasis = exitBasis[iBasis];
          if (deltaInBasis != 0) {
            final float scaledDeltaInBasis = deltaInBasis * rwiseValue;
            final float reifiedScaledDeltaInBasis
              = Math.abs(scaledDeltaInBasis) < 0.0001f ? 0 : scaledDeltaInBasis;
            ((SolverVariable) this.cursor.variable).coefficients[iBasis] = reifiedScaledDeltaInBasis;
          } else {
            ((SolverVariable) this.cursor.variable).coefficients[iBasis] = 0;
          }
        }
        this.addVariable(rswisVariable);
      }
      // Applied once per variable of the leaving row, so the constant moves by row.constantValue
      // times each row value in turn.
      this.constantValue += row.constantValue * rwiseValue;
    }
    // The leaving variable is dropped only after every substitution; if it is absent this does
    // nothing.
    this.removeVariable(exitVariable);
  }

  /**
   * Doubles the arrays when full, appends the variable and re-sorts with the TypeTag comparator
   * when the order check holds. It then marks the variable inBasis and registers this row as one
   * of its clients. Duplicates are not checked.
   */
  public final void addVariable(SolverVariable newlyImpacted) {
    if (1 + this.size > this.variables.length) {
      this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
      this.sortBuffer = Arrays.copyOf(this.variables, this.variables.length * 2);
    }
    this.variables[this.size] = newlyImpacted; this.size += 1; // add at end
    if (this.size > 1 && this.variables[this.size - 1].sortKey > newlyImpacted.sortKey) {
      for (int i = 0; i < this.size; i++) {
        this.sortBuffer[i] = this.variables[i];
      }
      // explicitly specify range to sort because sortBuffer may have extra data
      Arrays.sort(this.sortBuffer, 0, this.size, new TypeTag((byte) 19));
      for (int j = 0; j < this.size; j++) {
        this.variables[j] = this.sortBuffer[j];
      }
    }
    newlyImpacted.inBasis = true;
    newlyImpacted.addClient(this);
  }

  /**
   * Removes the first occurrence by reference, shifting later entries left to keep their order,
   * and clears inBasis. A variable that is not present keeps its flag.
   */
  public final void removeVariable(SolverVariable brokeOut) {
    for (int i = 0; i < this.size; i++) {
      if (this.variables[i] == brokeOut) {
        for (int j = i; j < this.size - 1; j++) {
          this.variables[j] = this.variables[j + 1];
        }
        this.size--;
        brokeOut.inBasis = false;
        return;
      }
    }
  }

  @Override
  public final String toString() {
    // Writes the constant, then the cursor's text form for each variable in array order.
    String debugOutput = " goal -> (" + this.constantValue + ") : ";
    for (int i = 0; i < this.size; i++) {
      final SolverVariable debasis = this.variables[i];
      this.cursor.variable = debasis;
      debugOutput += this.cursor + " ";
    }
    return debugOutput;
  }

  /**
   * The plane argument goes straight to the ArrayRow constructor.
   */
  public PivotGoalRow(EglHolder plane) {
    super(plane);
  }
}
