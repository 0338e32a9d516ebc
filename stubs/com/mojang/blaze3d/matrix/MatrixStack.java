// Stand-in for the game's class.
package com.mojang.blaze3d.matrix;

import java.util.ArrayDeque;
import java.util.Deque;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class MatrixStack {
	/**
	 * Each entry holds only a 3x4 position matrix; the game's stack also keeps a normal matrix per
	 * entry.
	 */
	private final Deque<double[]> stack = new ArrayDeque<>();

	public MatrixStack() {
		stack.push(new double[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0});
	}

	public void push() {
		stack.push(stack.peek().clone());
	}

	public void pop() {
		stack.pop();
	}

	public void translate(double x, double y, double z) {
		double[] m = stack.peek();
		for (int r = 0; r < 3; r++)
			m[r * 4 + 3] += m[r * 4] * x + m[r * 4 + 1] * y + m[r * 4 + 2] * z;
	}

	public void rotate(int axis, float angle) {
		double[] m = stack.peek();
		int b = (axis + 1) % 3, c = (axis + 2) % 3;
		double cos = Math.cos(angle), sin = Math.sin(angle);
		for (int r = 0; r < 3; r++) {
			double mb = m[r * 4 + b], mc = m[r * 4 + c];
			m[r * 4 + b] = mb * cos + mc * sin;
			m[r * 4 + c] = mc * cos - mb * sin;
		}
	}

	public void vertex(IVertexBuilder buffer, double x, double y, double z) {
		double[] m = stack.peek();
		buffer.vertex(m[0] * x + m[1] * y + m[2] * z + m[3], m[4] * x + m[5] * y + m[6] * z + m[7], m[8] * x + m[9] * y + m[10] * z + m[11]);
	}
}
