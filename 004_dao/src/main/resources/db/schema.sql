-- Tables of the cloud center (MariaDB). Applied at every start; each table is created only when missing.
-- Names follow the entities' @TableName (ice_ prefix), columns the snake case of their fields.

-- == order ==

-- == pay ==

-- == park ==

-- == month ==

-- == invoice ==
