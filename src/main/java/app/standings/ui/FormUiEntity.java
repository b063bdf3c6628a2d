/*
 * Immutable row for a form-table view. It holds a team's position, movement status, name, crest, a
 * list of MatchResult values, a rival crest and a page URL. The constructor rejects null in its
 * four string arguments and stores the list reference as given; copyWithPosition makes a new row
 * that differs only in position. equals, hashCode and toString cover all seven fields, so two rows
 * match only when their form lists also match.
 */
package app.standings.ui;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import java.util.List;

import matches.MatchResult;

import app.ui.buttons.UiHelpers;

public final class FormUiEntity extends UiHelpers {

    /**
     * Sample row whose form holds five results in this order: Won, Won, Drawn, Drawn, Lost; its
     * crest, rival crest and page URL are empty.
     */
    public static final FormUiEntity MOCK = new FormUiEntity(1, PositionStatus.Same, "", "Mocked team", ObjectHelpers.listOfElements(new MatchResult[]{MatchResult.Won, MatchResult.Won, MatchResult.Drawn, MatchResult.Drawn, MatchResult.Lost}), "", "");
    public final int position;
    public final PositionStatus positionStatus;
    public final String crestUrl;
    public final String name;
    /**
     * The constructor keeps the list reference as passed and does not copy it, so later changes to
     * that list show up in this row's equality and hash.
     */
    public final List<MatchResult> form;
    public final String nextRivalCrestUrl;
    public final String pageUrl;

    public FormUiEntity(int position, PositionStatus positionStatus, String crestUrl, String name, List<MatchResult> form, String nextRivalCrestUrl, String pageUrl) {
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("nextRivalCrestUrl", nextRivalCrestUrl);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        this.position = position;
        this.positionStatus = positionStatus;
        this.crestUrl = crestUrl;
        this.name = name;
        this.form = form;
        this.nextRivalCrestUrl = nextRivalCrestUrl;
        this.pageUrl = pageUrl;
    }

    /**
     * Reuses every field of the given row, including the same form list instance, and changes only
     * position; for example, a row at 7 copied with 3 shares its list with the original.
     */
    public static FormUiEntity copyWithPosition(FormUiEntity formUiEntity, int position) {
        PositionStatus positionStatus = formUiEntity.positionStatus;
        String crestUrl = formUiEntity.crestUrl;
        String name = formUiEntity.name;
        List<MatchResult> form = formUiEntity.form;
        String nextRivalCrestUrl = formUiEntity.nextRivalCrestUrl;
        String pageUrl = formUiEntity.pageUrl;
        formUiEntity.getClass();
        ObjectHelpers.checkParameterNotNull("positionStatus", positionStatus);
        ObjectHelpers.checkParameterNotNull("crestUrl", crestUrl);
        ObjectHelpers.checkParameterNotNull("name", name);
        ObjectHelpers.checkParameterNotNull("form", form);
        ObjectHelpers.checkParameterNotNull("nextRivalCrestUrl", nextRivalCrestUrl);
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        return new FormUiEntity(position, positionStatus, crestUrl, name, form, nextRivalCrestUrl, pageUrl);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormUiEntity)) {
            return false;
        }
        FormUiEntity formUiEntity = (FormUiEntity) obj;
        // Any single differing field makes the rows unequal, including a difference inside the
        // form list.
        if (this.position != formUiEntity.position || this.positionStatus != formUiEntity.positionStatus || !ObjectHelpers.equalsNullable(this.crestUrl, formUiEntity.crestUrl) || !ObjectHelpers.equalsNullable(this.name, formUiEntity.name) || !ObjectHelpers.equalsNullable(this.form, formUiEntity.form) || !ObjectHelpers.equalsNullable(this.nextRivalCrestUrl, formUiEntity.nextRivalCrestUrl) || !ObjectHelpers.equalsNullable(this.pageUrl, formUiEntity.pageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // form enters the hash through combineList, while the string fields go through combineString. pageUrl is
        // added last.
        return this.pageUrl.hashCode() + HashCombiner.combineString(this.nextRivalCrestUrl, HashCombiner.combineList(this.form, HashCombiner.combineString(this.name, HashCombiner.combineString(this.crestUrl, (this.positionStatus.hashCode() + (Integer.hashCode(this.position) * 31)) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The form list is appended through StringBuilder.append, which uses the list's own
        // toString.
        StringBuilder builder = new StringBuilder("FormUiEntity(position=");
        builder.append(this.position);
        builder.append(", positionStatus=");
        builder.append(this.positionStatus);
        builder.append(", crestUrl=");
        builder.append(this.crestUrl);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", form=");
        builder.append(this.form);
        builder.append(", nextRivalCrestUrl=");
        builder.append(this.nextRivalCrestUrl);
        builder.append(", pageUrl=");
        return HashCombiner.appendAndBuild(builder, this.pageUrl, ")");
    }
}
