/*
 * Mutable rectangle of position and size that is all zero after construction; toString gives, for
 * example, "[10:20 640x480]".
 */
package com.telvovia.json;

public final class Rect {
	
	public int posX;
	public int posY;
	public int width;
	public int height;
	
	public Rect() {
		set(0, 0, 0, 0);
	}
	
	public void set(int x, int y, int w, int h) {
		posX = x;
		posY = y;
		width = w;
		height = h;
	}
	
	@Override
	public String toString() {
		return String.format("[%d:%d %dx%d]", posX, posY, width, height);
	}
	
}
