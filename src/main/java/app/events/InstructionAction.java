/*
 * A single action, used for showing an instruction.
 */
package app.events;

public enum InstructionAction {
    SHOW_INSTRUCTION
}
