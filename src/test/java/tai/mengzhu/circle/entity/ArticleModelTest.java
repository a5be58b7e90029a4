/*
 * Checks that ArticleModel's three static getters return lists of ten, one and eight entries, and
 * that each list's last entry has the expected url.
 */
package tai.mengzhu.circle.entity;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class ArticleModelTest {

    @Test
    public void theThreeListsComeBackWhole() {
        List<ArticleModel> survival = ArticleModel.getData();
        List<ArticleModel> single = ArticleModel.getData1();
        List<ArticleModel> food = ArticleModel.getData2();
        assertEquals(10, survival.size());
        // Index 9 is the last of ten, so a list cut short at its tail fails here.
        assertEquals("生存技巧/10.txt", survival.get(9).url);
        assertEquals(1, single.size());
        assertEquals("生存技巧/11.txt", single.get(0).url);
        assertEquals(8, food.size());
        assertEquals("处理食材/8.txt", food.get(7).url);
        assertEquals("特种兵野外生存“菜单”，蛇鼠虫蚁都是美食，普通人根本咽不下去", food.get(7).title);
    }
}
