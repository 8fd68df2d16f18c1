package unnamed;

public class Frame {
    public int left, top, width, height;

    public boolean contains(int x, int y){
        // Right and bottom edges are exclusive; a zero width or height contains no point.
        return x >= left && x < left + width && y >= top && y < top + height;
    }
    public int centerX(){
        return left + width / 2;
    }
    public int centerY(){
        return top + height / 2;
    }
    // Grows the frame by dx and dy on every side
    void inset(int dx, int dy){
        // Negative dx or dy shrink it; e.g. inset(2, 0) on left 10, width 20 gives left 8, width
        // 24.
        left  -= dx;
        top   -= dy;
        width += 2 * dx;
        height+= 2 * dy;
    }
    // Whether this frame's top-left corner lies inside v
    boolean containsOrigin(Frame v){
        return left >= v.left && left < v.left + v.width
                && top >= v.top && top < v.top + v.height;
    }
    public void set(int left, int top, int width, int height){
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }
}
