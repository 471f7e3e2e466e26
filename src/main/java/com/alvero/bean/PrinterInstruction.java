package com.alvero.bean;

/**
 * <p>
 * 类名 : PrinterInstruction  打印机指令
 */
public enum PrinterInstruction {
	/** POS */
	POS(0), 
	/** BPLZ */
	BPLZ(1);

	private final int instruction;

	PrinterInstruction(int instruction) {
		this.instruction = instruction;
	}

	/**
	 * Returns the explicit code, not ordinal(), so reordering the constants leaves each code
	 * unchanged.
	 */
	public int getInstruction() {
		return this.instruction;
	}
}
